/*
 * Records the constraints from each measure pass and lets coroutines suspend until a usable size
 * is known. measure passes the incoming constraints to setConstraints, which resumes every waiting
 * continuation once both max width and max height are nonzero. awaitMeasure suspends while either
 * maximum is zero. It then turns the maxima into a TargetSize and reports any unbounded axis as
 * undefined.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class MeasureConstraintsHolder : LayoutNodeModifier, SizeProvider {
    @JvmField var constraints: Long = 0L
    var pendingResumes = ArrayList<Any?>()

    override fun measure(scope: MeasureContext, measurable: MeasurableChild, value: Long): MeasureOutcome {
        setConstraints(value)
        val measured = measurable.measure(value)
        val width = measured.width
        val height = measured.height
        val lines = emptyMap<Any?, Int>()
        val placement = PlacementBlock(measured, 3)
        return scope.layout(width, height, lines, placement)
    }

    override suspend fun awaitMeasure(): TargetSize {
        if (MeasureScope.maxWidth(constraints) == 0 || MeasureScope.maxHeight(constraints) == 0) {
            var waiter: Any? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    waiter = continuation
                    pendingResumes.add(continuation)
                }
            } finally {
                // The finally removes the waiter on both resume and cancellation, so a cancelled
                // caller does not stay in the list. After a normal resume the continuation is
                // already gone, and the removal does nothing.
                pendingResumes.remove(waiter)
            }
        }
        val current = constraints
        val maxWidth = MeasureScope.maxWidth(current)
        var height: SizeDimension = UndefinedDimension.INSTANCE
        val width: SizeDimension
        // MeasureScope.INFINITY means unbounded, so that axis is reported as undefined instead of a pixel
        // size.
        if (maxWidth != MeasureScope.INFINITY) {
            PixelDimension.check(maxWidth)
            width = PixelDimension(maxWidth)
        } else {
            width = height
        }
        val maxHeight = MeasureScope.maxHeight(current)
        if (maxHeight != MeasureScope.INFINITY) {
            PixelDimension.check(maxHeight)
            height = PixelDimension(maxHeight)
        }
        return TargetSize(width, height)
    }

    fun setConstraints(value: Long) {
        constraints = value
        if (MeasureScope.maxWidth(value) == 0 || MeasureScope.maxHeight(value) == 0) return
        val pending = pendingResumes
        if (pending.isEmpty()) return
        // The list is replaced before the loop, so the removals done by awaitMeasure's finally
        // blocks never change the list being iterated, and waiters added during the loop wait for
        // the next call.
        pendingResumes = ArrayList()
        val size = pending.size
        var i = 0
        while (i < size) {
            val item = pending[i]
            i++
            (item as Continuation<Unit>).resume(Unit)
        }
    }
}
