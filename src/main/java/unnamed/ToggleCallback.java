package unnamed;

import kotlin.Unit;

/**
 * Callbacks of a dragged item's handle, told where the handle is laid out (its bounds in the root), by
 * kind: 0 while the item is dragged, 1 while it settles after a drop. Both keep the controller's record
 * of where the handle of the dragged item is.
 */
public final class ToggleCallback implements Binder {
    public final DragController controller;
    public final byte kind;

    public ToggleCallback(DragController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object bounds) {
        int[] b = (int[]) bounds;
        Object key = kind == 0 ? controller.draggingKey.getValue() : controller.draggedKey.getValue();
        if (key != null) {
            controller.handles.put(key, new long[] {(long) b[0] << 32 | b[1] & 0xFFFFFFFFL, (long) (b[2] - b[0]) << 32 | (b[3] - b[1]) & 0xFFFFFFFFL});
        }
        return Unit.INSTANCE;
    }
}
