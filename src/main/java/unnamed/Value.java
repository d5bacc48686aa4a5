package unnamed;

/**
 * A surface was closed before it could be used (SurfaceClosedException); item is that surface.
 */
public final class Value extends Exception {
    public final Object item;

    public Value(String message, Object item) {
        super(message);
        this.item = item;
    }
}
