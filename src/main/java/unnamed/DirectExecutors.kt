package unnamed

import java.util.concurrent.Executor

/** CameraXExecutors.directExecutor: runs each task at once on the calling thread (DirectExecutor). */
object DirectExecutors {
    @JvmStatic
    fun get(): Executor = DirectExecutor.INSTANCE
}
