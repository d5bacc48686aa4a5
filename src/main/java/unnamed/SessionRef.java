package unnamed;

/** An input connection handed to the view: the connection it works through, until closed (then null), and what runs when it is closed. */
public class SessionRef {
    public ManagedConnection connection;
    public final Binder onClose;

    public SessionRef(ManagedConnection connection, Binder onClose) {
        this.connection = connection;
        this.onClose = onClose;
    }
}
