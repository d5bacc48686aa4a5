package unnamed

import java.util.concurrent.Executor

/**
 * Told when a load finishes. Made of a state and the holder that asked (EmojiCompat's init
 * callback: the state becomes true once the emoji font is loaded) or of a callback and the
 * executor it runs on.
 */
class LoadCallback(@JvmField val first: Any?, @JvmField val second: Any?) {
    constructor(callback: Any?, executor: Executor) : this(callback, executor as Any?)

    fun onInitialized() {
        val state = first
        if (state is MutableState<*>) {
            @Suppress("UNCHECKED_CAST")
            (state as MutableState<Any?>).setValue(true)
        } else {
            (second as Executor).execute { (state as LoadCallback).onInitialized() }
        }
    }

    /** A failed load leaves the state false. */
    fun onFailed(cause: Throwable?) {
        val state = first
        if (state !is MutableState<*>) {
            (second as Executor).execute { (state as LoadCallback).onFailed(cause) }
        }
    }
}
