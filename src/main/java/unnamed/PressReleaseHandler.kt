/*
 * Three-argument coroutine body run for a press: c makes a fresh handler that keeps the d33
 * gesture scope and the position from xm2.a, then starts it with t. The first run launches a job
 * built from the interaction source, position and press state, then waits on the gesture scope's
 * g. Once g gives a Boolean, a second job, du3, is launched with that value, the source and the
 * state. Both jobs run in the given scope, so this handler does not wait for them.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PressReleaseHandler(
    val scope: CoroutineScope,
    val interactionSource: og2,
    val pressState: mf2,
    cg: Continuation,
) : q14(3, cg), TernaryFunction {
    var started = false
    lateinit var pressScope: d33
    var pressPosition = 0L

    override fun c(o: Any?, o1: Any?, o2: Any?): Any? {
        val gestureScope = o as d33
        val position = (o1 as xm2).a
        val continuation = o2 as Continuation
        val handler = PressReleaseHandler(scope, interactionSource, pressState, continuation)
        handler.pressScope = gestureScope
        handler.pressPosition = position
        return handler.t(Unit)
    }

    override fun t(o: Any?): Any? {
        var result = o
        val wasStarted = started
        if (wasStarted) {
            if (!wasStarted) {
                qh.o("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val gestureScope = pressScope
            val position = pressPosition
            // Report the press, then wait until the pointer is released or the gesture is cancelled
            Launcher.launch(scope, null, null, l(interactionSource, position, pressState, null, 3.toByte()), 3)
            // Marked started before g so that a resume of this suspended call lands in the first
            // branch.
            started = true
            result = gestureScope.g(this)
            val suspended = th0.COROUTINE_SUSPENDED
            if (result === suspended) {
                return suspended
            }
        }
        // The Boolean comes either straight from g or from the value passed in on resume.
        val released = result as Boolean
        Launcher.launch(scope, null, null, du3(interactionSource, released, pressState, null), 3)
        return Unit
    }
}
