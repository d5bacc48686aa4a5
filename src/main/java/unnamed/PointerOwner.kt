package unnamed

/**
 * A scrollable node as its launched input bodies (PointerInputDispatch) reach it: its scroll
 * handler runs a move at a priority and dispatches a drag's end.
 */
interface PointerOwner {
    val scrollHandler: ScrollDispatcher
}

/** The scrolling logic of a scrollable node, called in the compiled form (a continuation last). */
interface ScrollDispatcher {
    /** Scrolls under the mutation priority, running block (a MoveEvent) as the scroll. */
    fun invoke(priority: ScrollPriority, block: Any?, completion: Continuation): Any?

    /** Dispatches the offset (a packed velocity) with the flag the caller gives. */
    fun dispatch(offset: Long, flag: Boolean, completion: Continuation): Any?
}

/** A move by an offset (packed x and y) that a scroll handler scrolls by. */
class MoveEvent(@JvmField val offset: Long, completion: Continuation?)
