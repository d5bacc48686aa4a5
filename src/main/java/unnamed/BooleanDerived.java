package unnamed;

import kotlin.jvm.functions.Function0;

/** Derived booleans by kind. Kind 1: whether key is the item being dragged. */
public final class BooleanDerived implements Function0<Object> {
    public final Object key;
    public final DragController controller;
    public final byte kind;

    public BooleanDerived(Object key, DragController controller, byte kind) {
        this.key = key;
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return key.equals(controller.draggingKey.getValue());
    }
}
