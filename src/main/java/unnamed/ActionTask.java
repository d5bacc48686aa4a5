package unnamed;

/**
 * A CameraStateHolder's listeners by kind: 1 hands a new value to the holder's current callback
 * (binder), 2 runs an action through its runner, 3 keeps a new surface.
 */
public final class ActionTask implements Binder {
    public final CameraStateHolder holder;
    public final byte kind;

    public ActionTask(CameraStateHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 1:
                holder.binder.invoke(value);
                break;
            case 2:
                holder.runnerTask.invoke(value);
                break;
            default:
                holder.surface.setValue(value);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
