/*
 * Animates a float from scale toward 0 and returns the last value the holder reached, unless its
 * magnitude is at most 1, in which case scale comes back unchanged. The first invokeSuspend pass
 * builds the holders and the animation state, stores them in fields and sets started before
 * animate, so a resumed pass can read them back. If the animation is cancelled, the holder takes
 * the animation's current value, which is returned instead of the exception.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ScaledFloatCoroutine(
    val scale: Float,
    val source: AnimationSource,
    val callback: ProgressCallback,
    completion: Continuation<Any?>?
) : SuspendLambda3(2, completion), SuspendFunction2 {
    var floatHolder: FloatHolder? = null
    var deferredResult: FloatAnimation? = null
    var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        return (create(p2 as Continuation<Any?>, scope) as ScaledFloatCoroutine).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>, value: Any?): Continuation<Any?> {
        return ScaledFloatCoroutine(scale, source, callback, completion as Continuation<Any?>)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (!started) {
            ResultChecks.throwOnFailure(result)
            // Example: 0.8 or -1.0 return at once, while 1.5 or -2.0 animate.
            if (!(Math.abs(scale) > 1.0f)) {
                return scale
            }
            // holder starts at scale and is what every path returns; the updater gets both holders
            // along with the callback and source.
            val holder = FloatHolder(0)
            holder.value = scale
            val lastValueHolder = FloatHolder(0)
            val target = 0.0f
            val animation = Equality.createState(target, scale, 28)
            try {
                val spec = source.spec
                val updater = FloatUpdater(lastValueHolder, callback, holder, source)
                floatHolder = holder
                deferredResult = animation
                started = true
                val res = ChangeUtils.animate(animation, spec, false, updater, this)
                if (res === CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED
                }
            } catch (e: CancellationException) {
                holder.value = (animation.currentValue() as Number).toFloat()
                return holder.value
            }
            return holder.value
        }
        // Resume path: the fields stored before animate supply the holder and the animation.
        val animation = deferredResult!!
        val holder = floatHolder!!
        try {
            ResultChecks.throwOnFailure(result)
            return holder.value
        } catch (e: CancellationException) {
            holder.value = (animation.currentValue() as Number).toFloat()
            return holder.value
        }
    }
}
