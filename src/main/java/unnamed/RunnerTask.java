package unnamed;

/**
 * Runs an action for a value with a runner (kind 7: a CameraStateHolder's action runner): the action
 * set on it, if any, gets each value.
 */
public final class RunnerTask implements Binder {
    public final Object runner;
    public final byte kind;
    /** The action to run; none until one is set. */
    public Binder action;

    public RunnerTask(Object runner, byte kind) {
        this.runner = runner;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Binder current = action;
        if (current != null) {
            current.invoke(value);
        }
        return kotlin.Unit.INSTANCE;
    }
}
