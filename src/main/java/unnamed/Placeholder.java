package unnamed;

/**
 * A list slot whose item is not loaded yet; for an image request, the image shown while it loads
 * ({@link #image}, a Drawable).
 */
public final class Placeholder extends DataBinding {
    public final Object image;

    /** The slot of an item not loaded yet, shared by every such slot. */
    public static final Placeholder INSTANCE = new Placeholder();

    public Placeholder() {
        this(null);
    }

    public Placeholder(Object image) {
        this.image = image;
    }
}
