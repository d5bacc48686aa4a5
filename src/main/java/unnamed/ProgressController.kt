package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex

/**
 * A seekable transition's state (Compose's SeekableTransitionState): the value it shows, the value
 * it goes to, how far it has got (fraction), the animation under way and the mutex its updates
 * take turns on.
 */
class ProgressController(initialValue: Any?) {
    @JvmField val currentValue: MutableState<Any?> = MutableValue(initialValue) as MutableState<Any?>
    @JvmField val targetValue: MutableState<Any?> = MutableValue(initialValue) as MutableState<Any?>
    @JvmField var pendingAnimation: Any? = null
    @JvmField val mutex = Mutex()
    @JvmField var fraction = 0f

    /** Seeks fraction of the way toward target (compiled form: completion last). */
    fun animateTo(fraction: Float, target: Any?, completion: Continuation): Any? {
        val body: suspend () -> Any? = { seekTo(fraction, target) }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }

    suspend fun seekTo(fraction: Float, target: Any?) {
        mutex.lock()
        try {
            targetValue.value = target
            this.fraction = fraction.coerceIn(0f, 1f)
        } finally {
            mutex.unlock()
        }
    }
}

/** The update a seek back to the start makes under the mutex: the key becomes both values and the animation under way ends. */
class LockedUpdate(
    private val controller: ProgressController,
    private val key: Any?,
    private val animation: Any?,
    completion: Continuation?,
    private val kind: Int,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (controller.pendingAnimation === animation) {
            controller.pendingAnimation = null
        }
        controller.currentValue.value = key
        controller.targetValue.value = key
        controller.fraction = 0f
    }
}

/** Runs a block holding a mutex (withLock), in compiled form. */
object MutexRunner {
    @JvmStatic
    fun runLocked(mutex: Mutex, block: suspend () -> Unit, completion: Continuation): Any? {
        val body: suspend () -> Any? = {
            mutex.lock()
            try {
                block()
            } finally {
                mutex.unlock()
            }
        }
        return body.startCoroutineUninterceptedOrReturn(completion)
    }
}
