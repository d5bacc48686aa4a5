package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds the latest measure constraints and lets awaitMeasure suspend until non-empty constraints
 * arrive.
 */
class MeasureConstraintsHolder : MeasureModifier, SizeProvider {
    var constraints: Long = 0L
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
        // Suspends only while the constraints are empty; the finally removes this waiter even when
        // the coroutine is cancelled.
        if (ResultUtils.isEmpty(constraints)) {
            var waiter: Any? = null
            try {
                suspendCancellableCoroutine<Unit> { continuation ->
                    waiter = continuation
                    pendingResumes.add(continuation)
                }
            } finally {
                pendingResumes.remove(waiter)
            }
        }
        val current = constraints
        val maxWidth = ResultUtils.maxWidth(current)
        var height: SizeDimension = UndefinedDimension.INSTANCE
        val width: SizeDimension
        // Int.MAX_VALUE means unbounded, so that axis is reported as undefined instead of a pixel
        // size.
        if (maxWidth != Int.MAX_VALUE) {
            PixelDimension.check(maxWidth)
            width = PixelDimension(maxWidth)
        } else {
            width = height
        }
        val maxHeight = ResultUtils.maxHeight(current)
        if (maxHeight != Int.MAX_VALUE) {
            PixelDimension.check(maxHeight)
            height = PixelDimension(maxHeight)
        }
        return TargetSize(width, height)
    }

    fun setConstraints(value: Long) {
        constraints = value
        // Empty constraints are stored but wake nobody.
        if (ResultUtils.isEmpty(value)) return
        val pending = pendingResumes
        if (pending.isEmpty()) return
        // The list is swapped out before resuming, so waiters added during a resume go to the new
        // list and are not resumed twice.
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
