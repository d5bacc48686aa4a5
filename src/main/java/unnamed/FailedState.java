package unnamed;

/** A failed state: of an export (the status screen shows cause), or of a DataStore read (rethrown). */
public final class FailedState implements ViewState, StoreState {
    public final Throwable cause;

    public FailedState(Throwable cause) {
        this.cause = cause;
    }

    /** A failed read of a DataStore (ReadException); the version its data had is not kept, as nothing reads it. */
    public FailedState(Throwable cause, int version) {
        this(cause);
    }
}
