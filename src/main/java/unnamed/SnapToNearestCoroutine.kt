package unnamed

import kotlin.math.hypot

/**
 * Snaps the pointer to the closest snap point within snapDistanceDp; returns without consuming the
 * change when none is in range.
 */
private suspend fun CoroutineRef.snapToNearest(
    pointsState: MutableState<NormalizedQuad>,
    density: Geometry, snapDistanceDp: Float,
    snapPointState: MutableState<SnapPoint?>,
    onSnap: MutableState<SnapCallback>
) {
    val change: Change = this.request(2)
    val shape = pointsState.value

    // position holds two floats packed into one long: x in the high bits, y in the low bits
    val x = Float.fromBits((change.position shr 32).toInt())
    val y = Float.fromBits((change.position and 0xffff_ffff).toInt())

    val nearestPoint = SnapPoint.points
        .map {
            val originalPx = ShapeOps.toPoint(ShapeOps.project(shape, it), density)
            val distance = hypot(
                x = originalPx.first - x,
                y = originalPx.second - y
            )
            it to distance.toFloat()
        }
        .filter { it.second <= snapDistanceDp }
        .minByOrNull { it.second }
        ?.first
        ?: return

    // Consumed only once a target is found.
    change.consume()
    val projected = PackedFloats.from(
        ShapeOps.toPoint(ShapeOps.project(pointsState.value, nearestPoint), density)
    )
    val offset = PackedFloats.minus(change.position, projected)
    snapPointState.value = nearestPoint
    val snapped = animate(change.pointerId, SnapAction(offset, pointsState, nearestPoint, density))
    // Cleared after animate returns, whether or not the snap succeeded.
    snapPointState.value = null
    if (snapped) {
        onSnap.value.onSnap(pointsState.value)
    }
}

/**
 * The crop canvas's pointer input: again and again, a press near a corner of image's crop quad
 * (points) drags that corner (snapToNearest), the corner shown as active while it moves.
 */
fun cropInput(key: Any, image: ImageData, points: MutableState<NormalizedQuad>, active: MutableState<SnapPoint?>,
              onSnap: MutableState<SnapCallback>): InputNode {
    val handler: suspend CoroutineRef.() -> Unit = {
        while (true) {
            // The canvas's size is known once it is laid out.
            while (getSize() == 0L) kotlinx.coroutines.delay(16)
            val size = getSize()
            val shown = Geometry.fit(image.bitmap.width.toFloat(), image.bitmap.height.toFloat(), (size shr 32).toFloat(), size.toInt().toFloat())
            snapToNearest(points, shown, 48f * density(), active, onSnap)
        }
    }
    @Suppress("UNCHECKED_CAST")
    return InputNode(key, handler as (Any?, Any?) -> Any?)
}
