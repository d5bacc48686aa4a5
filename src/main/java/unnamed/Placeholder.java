package unnamed;

/**
 * A list slot whose item is not loaded yet; for an image request, the image shown while it loads
 * ({@link #image}, a Drawable).
 */
public final class Placeholder extends DataBinding {
    public final Object image;

    public Placeholder() {
        this(null);
    }

    public Placeholder(Object image) {
        this.image = image;
    }
}
