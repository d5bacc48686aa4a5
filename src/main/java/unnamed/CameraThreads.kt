package unnamed

import android.os.Handler
import android.os.HandlerThread
import java.util.concurrent.Executor

/** The camera's own thread, as a Handler and as an Executor, started on first use. */
class CameraThreads : i84() {
    private val thread by lazy { HandlerThread("CXCP-Camera").apply { start() } }

    @JvmField
    val executorLazy: Lazy<Executor> = lazy { Executor { handler().post(it) } }

    val executor: Executor
        get() = executorLazy.value

    fun handler(): Handler = Handler(thread.looper)

    /** The executor, as a call. */
    fun executor(): Executor = executor
}
