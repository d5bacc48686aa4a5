package unnamed;

/** Loads what a path names, suspending until it is read, and keeps its load state in holder. */
public abstract class BinderDelegate {
    public final StateHolder holder;

    protected BinderDelegate(StateHolder holder) {
        this.holder = holder;
    }

    public abstract Object load(String relPath, Binder onEvent, Continuation2 continuation);
}
