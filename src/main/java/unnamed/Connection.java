package unnamed;

/**
 * A text input connection (Compose's PlatformTextInputService): open starts input for a value with
 * its options; the edits typed go to onEdit, IME actions to onAction. Also a camera loop's
 * connection (handle, close).
 */
public abstract class Connection {
    public abstract void open(TextInputHandle value, Scope2 options, Binder onEdit, Binder onAction);

    /** As a camera loop's connection: what it runs on (an Engine), and whether it was closed. */
    public Object handle;
    public boolean closed;

    public void close() {
        closed = true;
    }

    /** As a listener registry's connection: the registry it is registered with, its token there, and its state. */
    public Registry registry;
    public Token token;
    public final java.util.concurrent.atomic.AtomicReference<Object> state = new java.util.concurrent.atomic.AtomicReference<>();
}
