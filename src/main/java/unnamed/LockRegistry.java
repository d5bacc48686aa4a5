package unnamed;

/** A recomposer's shared state under its lock: the error that shut it down and its phase (a ComposerState). */
public final class LockRegistry {
    public final Object lock = new Object();
    public Throwable error;
    public ComposerState state;
}
