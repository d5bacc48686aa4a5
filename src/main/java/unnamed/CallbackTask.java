package unnamed;

/**
 * A one-argument callback by kind. Kind 28 is the callback a CameraStateHolder starts with: it takes
 * the value and does nothing with it until the holder is given another one.
 */
public final class CallbackTask implements Binder {
    public final byte kind;

    public CallbackTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return kotlin.Unit.INSTANCE;
    }
}
