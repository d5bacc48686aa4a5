package unnamed;

import kotlin.Unit;

public final class CallbackLambda implements FrameSource2, Binder {
    public final byte mode;
    public final PermissionCallback target;

    /** Mode 20, a text input's edit callback: the edits go through apply, the new value to onValueChange. */
    public final Binder apply;
    public final Binder onValueChange;
    /** The input session the edits belong to, filled once it is open. */
    public final Holder session;

    public CallbackLambda(Binder apply, Binder onValueChange, Holder session, byte b) {
        this.mode = b;
        this.target = null;
        this.apply = apply;
        this.onValueChange = onValueChange;
        this.session = session;
    }

    public CallbackLambda(PermissionCallback callback, byte b) {
        this.mode = b;
        this.target = callback;
        this.apply = null;
        this.onValueChange = null;
        this.session = null;
    }

    /** Mode 20: the edits typed (a list of edit commands) applied, and the value they give passed on. */
    @Override
    public final Object invoke(Object edits) {
        Object value = apply.invoke(edits);
        onValueChange.invoke(value);
        return Unit.INSTANCE;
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
