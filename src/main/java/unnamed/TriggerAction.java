package unnamed;

import kotlin.Unit;

public final class TriggerAction implements FrameSource2 {
    public final byte mode;
    public final PermissionCallback target;

    public TriggerAction(PermissionCallback callback, byte b) {
        this.mode = b;
        this.target = callback;
    }

    /**
     * Mode 0 sends the open event; every other mode sends the close event.
     */
    @Override
    public final Object invoke() {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        PermissionCallback callback = this.target;
        switch(b) {
            case 0:
                callback.send(OpenEvent.INSTANCE);
                return unit;
            default:
                callback.send(CloseEvent.INSTANCE);
                return unit;
        }
    }
}
