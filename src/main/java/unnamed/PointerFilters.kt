package unnamed

import android.view.MotionEvent
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * Two pointer-input bodies of PointerInputHandler: the interop filter that hands the platform's
 * motion events to a view's touch handling (variant 0), and a hover's enter and exit (the other).
 */

/** A view's touch handling as an interop filter calls it: whether it handled the event. */
class AndroidInputModifier(@JvmField val onTouchEvent: (MotionEvent) -> Boolean)

/** Where an interop filter reports whether its view handled the last event. */
class ReportChannel {
    @JvmField val handled = MutableValue(false)

    fun report(wasHandled: Boolean) {
        handled.value = wasHandled
    }
}

/**
 * The interop filter's loop (compiled form: scope, continuation): each pointer event's motion event
 * goes to the view; one it handled is taken from the handlers around it (its changes consumed).
 */
class FilteringContinuation(
    private val node: CoroutineRef,
    private val modifier: AndroidInputModifier,
    private val report: ReportChannel,
    completion: Continuation?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val body: suspend () -> Any? = { (node as InputNode).awaitPointerEventScope { filter(this) } }
        return body.startCoroutineUninterceptedOrReturn(completion as Continuation)
    }

    private suspend fun filter(scope: DelegatingDensity) {
        while (true) {
            val event = scope.awaitPass(InputSource.Main)
            val motionEvent = event.currentEvent() ?: continue
            val handled = modifier.onTouchEvent(motionEvent)
            report.report(handled)
            if (handled) {
                event.changes.forEach { it.consume() }
            }
        }
    }
}

/** A hover (kind 2): the pointer entering sends a hover start to target and keeps it in state; leaving sends its end. */
class PointerAction(
    private val target: PointerTarget,
    private val state: MutableState<Any?>,
    completion: Continuation?,
    private val kind: Byte,
) : suspend (DelegatingDensity) -> Unit {
    override suspend fun invoke(scope: DelegatingDensity) {
        while (true) {
            val event = scope.awaitPass(InputSource.Main)
            when (event.type) {
                4 -> if (state.value == null) {
                    val start = HoverStart()
                    target.tryEmit(start)
                    state.value = start
                }
                5 -> {
                    val start = state.value as HoverStart?
                    if (start != null) {
                        target.tryEmit(HoverEnd(start))
                        state.value = null
                    }
                }
            }
        }
    }
}
