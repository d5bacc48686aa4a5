package unnamed;

/**
 * A surface was closed before it could be used (SurfaceClosedException); item is that surface.
 */
public final class Value extends Exception implements Source {
    public final Object item;

    public Value(String message, Object item) {
        super(message);
        this.item = item;
    }

    /** As a text with styles (Builder.build): its text is item, and the styles added over it. */
    public java.util.List<Object> styles;

    public Value(Source text, java.util.List<Object> styles) {
        this(null, text);
        this.styles = styles;
    }
}
