package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow

// The receivers and payloads of DispatchCoroutine2's bodies.

/** Body 0: what scrolls under a priority, and its scrollable (context). */
interface CoroutineContextHolder {
    val context: PriorityScrollable
}

/** A scrollable that runs a block while holding it at a priority (compiled: Unit or COROUTINE_SUSPENDED). */
interface PriorityScrollable {
    fun scroll(priority: ScrollPriority, block: SuspendFunction2, continuation: Continuation): Any?
}

/** Body 1's background block (kind 2): it keeps running until its job is cancelled. */
class BackgroundBlock(@JvmField val kind: Int, @JvmField val completion: Continuation?) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Any? = { awaitCancellation() }
        @Suppress("UNCHECKED_CAST")
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation)
    }
}

/** A pager: the page shown now, and a scroll to another page. */
interface PagerController {
    fun currentPage(): Int

    fun scrollToPage(page: Int, continuation: Continuation): Any?
}

/** A page a pager is asked to show. */
class PageTarget(@JvmField val page: Int)

/** The pager's scroll to a page, with the caller's continuation. */
object Channel2Util {
    @JvmStatic
    fun scrollToPage(pager: PagerController, page: Int, continuation: Continuation): Any? = pager.scrollToPage(page, continuation)
}

/** A read a snapshot flow observes: kind 2, a pager's current page. */
class FlowBuilder(@JvmField val pager: PagerController, @JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = pager.currentPage()
}

/** The four events of a capture session's request, each handled with the caller's continuation. */
interface SessionEventHandler {
    fun onResult(event: ResultEvent, continuation: Continuation): Any?
    fun onCancel(event: CancelEvent, continuation: Continuation): Any?
    fun onFailure(event: FailureEvent, continuation: Continuation): Any?
    fun onProgress(event: ProgressEvent, continuation: Continuation): Any?
}

/** A session's request was cancelled. */
class CancelEvent(session: Any?) : SessionEvent(session)

/** A session's request failed, with its error. */
class FailureEvent(session: Any?, @JvmField val error: Throwable?) : SessionEvent(session)

/** when without a matching branch. */
object WhenErrors {
    @JvmStatic
    fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
}

/** Items registered while something is on (body 9 adds or removes one). */
class ItemRegistry {
    @JvmField val items: MutableCollection<Any?> = LinkedHashSet()
}

/** A scroll asked for: its amount (x and y packed) and whether it goes the other way. */
class ScrollRequest(@JvmField val delta: Long, @JvmField val reversed: Boolean)

/** A scrollable node and the state its scrolls go through. */
class ScrollNode(@JvmField val scrollState: ScrollByTarget)

/** Scrolls by an amount (x and y packed) with the caller's continuation. */
interface ScrollByTarget {
    fun scrollBy(amount: Long, animated: Boolean, continuation: Continuation): Any?
}

/** Where values are written. */
fun interface StateSink {
    fun accept(value: Any?)
}

/** A drag's block, run in its drag scope (compiled: invoke(scope, continuation)). */
interface DragAction : Function2<Any?, Any?, Any?>

/** A block run under a priority through a mutator (MutatorMutex.mutateWith): here the action run in its drag scope. */
class PriorityTask(
    @JvmField val priority: ScrollPriority,
    @JvmField val mutator: Any?,
    @JvmField val action: DragAction,
    @JvmField val dragScope: Any?,
    @JvmField val completion: Continuation?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = action.invoke(dragScope, continuation)
}

/** What holds an animation (a float Animatable). */
class AnimationHolder(@JvmField val animator: Any?)

/** An item Room's tracker processes (body 15). */
class WorkItem(@JvmField val tables: Array<String>)

/** A resource a Binder loads, attached to its target. */
class LoadedResource(@JvmField val value: Any?)

/** Where a loaded resource goes. */
fun interface ResourceTarget {
    fun attach(resource: LoadedResource)
}

/** Binders whose loads run together: loadAll gives the list of their resources. */
class BinderGroup(@JvmField val binders: List<Binder>) {
    fun loadAll(continuation: Continuation): Any? {
        val body: suspend () -> Any? = {
            binders.map { binder -> kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { binder.load(it) } }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
