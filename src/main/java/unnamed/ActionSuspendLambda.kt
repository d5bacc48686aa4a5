package unnamed

import java.util.Collections
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Runs one of several suspend actions chosen by caseIndex; receiver, argument and extra are cast
 * to the types that case expects, so a mismatched combination fails with ClassCastException.
 */
class ActionSuspendLambda(
    val receiver: Any?,
    val argument: Any?,
    val extra: Any?,
    val caseIndex: Byte,
) : UnaryFunction {
    /** The form Java callers use, with the completion (unused: each run is a fresh call) before the case. */
    constructor(receiver: Any?, argument: Any?, extra: Any?, completion: Continuation?, caseIndex: Byte) :
        this(receiver, argument, extra, caseIndex)

    /** Runs as a launched block (the page editor's launchInScope): invoke(continuation) starts the action. */
    override fun invoke(cont: Any?): Any? =
        @Suppress("UNCHECKED_CAST")
        suspend { run() }.startCoroutineUninterceptedOrReturn(cont as kotlin.coroutines.Continuation<Any?>)

    // Case 2, the page editor's save of a page's settings; the other cases stand in ControlSuspendLambda.
    suspend fun run(): Any? {
        when (caseIndex.toInt()) {
            2 -> {
                val repository = (receiver as PageViewModel).documentRepository
                val id = (argument as PageDescriptor).id
                val content = extra as PageSettings
                val store = repository.store
                val map = Collections.singletonMap(PageId(id), content)
                store.insertPages(map)
                return Unit
            }
        }
        return Unit
    }
}
