package unnamed;

/** A failed state: of an export (the status screen shows cause), or of a DataStore read (rethrown). */
public final class FailedState implements ViewState, StoreState {
    public final Throwable cause;

    public FailedState(Throwable cause) {
        this.cause = cause;
    }

    /** Of a DataStore read: the version its data had (the writes so far). */
    public int version;

    /** A failed read of a DataStore (ReadException), with the version its data had. */
    public FailedState(Throwable cause, int version) {
        this(cause);
        this.version = version;
    }
}
