package unnamed

import android.view.MotionEvent

/** Compose's toMotionEventScope: a pointer event seen as the Android MotionEvent it came from. */
object MotionEventAdapter {
    /**
     * Gives block the pointer event's MotionEvent in the node's coordinates (offset: the node's
     * position in the root, two packed floats, x high), as ACTION_CANCEL when cancel is set, and
     * puts the event back as it was afterwards.
     */
    @JvmStatic
    fun dispatch(pointerEvent: MotionClassifier, offset: Long, block: Function1<Any?, Any?>, cancel: Boolean) {
        val event = pointerEvent.currentEvent()
            ?: throw IllegalArgumentException("The PointerEvent receiver cannot have a null MotionEvent.")
        val x = Float.fromBits((offset shr 32).toInt())
        val y = Float.fromBits(offset.toInt())
        val action = event.action
        if (cancel) {
            event.action = MotionEvent.ACTION_CANCEL
        }
        event.offsetLocation(-x, -y)
        block.invoke(event)
        event.offsetLocation(x, y)
        event.action = action
    }
}
