package unnamed;

import kotlin.Unit;

public final class CallbackLambda implements FrameSource2 {
    public final byte mode;
    public final PermissionCallback target;

    public CallbackLambda(PermissionCallback callback, byte b) {
        this.mode = b;
        this.target = callback;
    }

    /**
     * Mode 1 (the rationale sheet's Allow) sends the open event, which asks for the permission; every other
     * mode sends the close event.
     */
    @Override
    public final Object invoke() {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        PermissionCallback callback = this.target;
        switch(b) {
            case 1:
                callback.send(OpenEvent.INSTANCE);
                return unit;
            default:
                callback.send(CloseEvent.INSTANCE);
                return unit;
        }
    }
}
