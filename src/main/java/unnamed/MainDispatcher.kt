package unnamed

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.MainCoroutineDispatcher

/**
 * The main thread's dispatcher (what Dispatchers.Main is on Android; kotlinx's Android module is
 * not part of the build): runs blocks on the main looper. The immediate one runs a block at once
 * when it is already on the main thread.
 */
class MainDispatcher private constructor(private val handler: Handler, private val invokeImmediately: Boolean) :
    MainCoroutineDispatcher() {

    override val immediate: MainDispatcher by lazy { if (invokeImmediately) this else MainDispatcher(handler, true) }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun toString(): String = if (invokeImmediately) "Main.immediate" else "Main"

    companion object {
        @JvmField
        val INSTANCE = MainDispatcher(Handler(Looper.getMainLooper()), false)
    }
}
