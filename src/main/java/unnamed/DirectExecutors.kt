package unnamed

import java.util.concurrent.Executor

/** CameraXExecutors.directExecutor: runs each task at once on the calling thread. */
object DirectExecutors {
    private val direct = Executor { it.run() }

    @JvmStatic
    fun get(): Executor = direct
}
