package unnamed;

/** An input connection handed to the view: the connection it works through, until closed (then null), and what runs when it is closed. */
public class SessionRef {
    public ManagedConnection connection;
    public final Binder onClose;
    /** What holds the session's scope (a ScopeHolder), when there is one. */
    public Object holder;

    public SessionRef(ManagedConnection connection, Binder onClose) {
        this.connection = connection;
        this.onClose = onClose;
    }
}
