/*
 * Waits for one pointer gesture in a mode picked by the constructor. Drag mode reports whether a
 * drag started, ended in a release or was cancelled. Hold mode returns the first change from
 * awaitNextDown whose time is at least 40 ms after the starting change.
 */
package unnamed

class GestureTracker private constructor(
    private val mode: Byte,
    private val pointerId: Long,
    private val target: Any,
) {
    constructor(pointerId: Long, state: DragState) : this(0, pointerId, state)

    constructor(start: PointerInputChange) : this(1, 0L, start)

    suspend fun run(density: DelegatingDensity): Any = when (mode.toInt()) {
        0 -> awaitDrag(density)
        else -> awaitHold(density)
    }

    private suspend fun awaitDrag(density: DelegatingDensity): Counter {
        val state = target as DragState
        val change = awaitDragStart(density, pointerId, OffsetTracker(state, 20))
        // The packed offset must not be the unspecified (NaN) sentinel.
        return if (change != null && (state.offset and 0x7fffffff7fffffffL) != 9205357640488583168L) {
            Counter.Drag
        } else {
            val first = density.node.currentEvent.changes.first()
            // Without a drag, a released first change is consumed and counts as Up, and anything
            // else is Cancel.
            if (isReleased(first)) {
                first.consume()
                Counter.Up
            } else {
                Counter.Cancel
            }
        }
    }

    private suspend fun awaitHold(density: DelegatingDensity): PointerInputChange {
        val start = target as PointerInputChange
        // For example, a start at 1000 ms gives 1040, so a change at 1039 is skipped and one at
        // 1040 is returned.
        val deadlineExclusive = start.uptimeMillis + 40L

        var cur: PointerInputChange
        do {
            cur = awaitNextDown(density)
        } while (cur.uptimeMillis < deadlineExclusive)

        return cur
    }
}
