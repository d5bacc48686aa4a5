package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The tap detector's steps over a pointer scope, in compiled form (a continuation last). */
object ModernStore {
    /** The press handler that does nothing (NoPressGesture): no press is launched for it. */
    @JvmField
    val NO_OP: SyncCollector = object : SyncCollector {
        override fun invoke(scope: Any?, position: Any?, continuation: Any?): Any? = Unit
        override fun invoke(obj: Any?, obj2: Any?): Any? = Unit
    }

    /** awaitFirstDown: the first change of the next event where every pointer went down (unconsumed, if asked). */
    @JvmStatic
    fun awaitPress(scope: CoroutineRef?, requireUnconsumed: Boolean, pass: EventPass, cont: Continuation): Any? =
        suspend { firstDown(scope!!, requireUnconsumed) }.startCoroutineUninterceptedOrReturn(cont)

    /** awaitPress with its defaults (bit 0 of mask: unconsumed presses only; bit 1: the main pass). */
    @JvmStatic
    fun awaitPressDefault(scope: CoroutineRef?, cont: Continuation, mask: Int): Any? =
        awaitPress(scope, mask and 1 != 0, EventPass.Main, cont)

    /** waitForUpOrCancellation (RequestHandler.handle): the release, or null when the press was taken or left. */
    @JvmStatic
    fun awaitRelease(scope: CoroutineRef?, pass: EventPass, cont: Continuation): Any? =
        suspend { RequestHandler.handle(scope, pass) }.startCoroutineUninterceptedOrReturn(cont)

    /** Launches block undispatched in scope, once job (the press scope's reset) is done. */
    @JvmStatic
    fun launchInScope(scope: CoroutineScope?, job: Job?, block: Function2<Any?, Any?, Any?>): Job =
        scope!!.launch(start = CoroutineStart.UNDISPATCHED) {
            if (job != null && job.isActive) job.join()
            suspendCoroutineUninterceptedOrReturn<Any?> { block.invoke(this, it) }
        }

    private suspend fun firstDown(scope: CoroutineRef, requireUnconsumed: Boolean): Change {
        while (true) {
            val event = scope.awaitPointerEvent() as MotionClassifier
            if (RequestHandler.startsGesture(event, requireUnconsumed)) return event.changes[0]
        }
    }
}
