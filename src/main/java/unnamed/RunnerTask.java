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

    /** A task of the given kind with no runner yet (kind 2: a SerialRunner's task). */
    public RunnerTask(int kind, Object runner) {
        this(runner, (byte) kind);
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
