package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex

/**
 * A seekable transition's state (Compose's SeekableTransitionState; Config2 names it too): the value
 * it shows (currentValue, currentState), the value it goes to (targetValue, targetState), how far it
 * has got (fraction), the frame time it last moved at (Long.MIN_VALUE: none yet), the animation under
 * way and the mutex its updates take turns on.
 */
class ProgressController(initialValue: Any?) {
    @JvmField val currentState = MutableValue(initialValue)
    @JvmField val targetState = MutableValue(initialValue)
    @JvmField val currentValue: MutableState<Any?> = currentState as MutableState<Any?>
    @JvmField val targetValue: MutableState<Any?> = targetState as MutableState<Any?>
    @JvmField var pendingAnimation: Any? = null
    @JvmField val mutex = Mutex()
    @JvmField var fraction = 0f
    @JvmField var lastFrameTime: Long = Long.MIN_VALUE

    /** Ends a move under way: a transition at its target's end is at its target. */
    fun flushPending() {
        if (fraction >= 1f) {
            currentState.value = targetState.value
            fraction = 0f
        }
    }

    fun setFraction(value: Float) {
        fraction = value
    }

    /** Starts a move toward target from where it is. */
    fun applyTarget(target: Any?) {
        targetState.value = target
        fraction = 0f
    }

    /** Moves the fraction from where it is to 1 over 300 ms, a frame at a time, then rests at the target. */
    suspend fun animateToTarget() {
        val from = fraction
        val start = System.nanoTime()
        while (true) {
            val now = System.nanoTime()
            lastFrameTime = now
            val share = ((now - start) / 300_000_000f).coerceAtMost(1f)
            fraction = from + (1f - from) * share
            if (share >= 1f) break
            delay(16)
        }
        currentState.value = targetState.value
        fraction = 0f
    }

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
