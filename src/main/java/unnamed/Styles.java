package unnamed;

/** A magnifier's look: its size and corner radius in dp and its zoom; DEFAULT is the platform's (100 x 48 dp, 2 dp corners, 1.25 times). */
public final class Styles {
    public static final Styles DEFAULT = new Styles(100f, 48f, 2f, 1.25f);

    public final float width;
    public final float height;
    public final float cornerRadius;
    public final float zoom;

    public Styles(float width, float height, float cornerRadius, float zoom) {
        this.width = width;
        this.height = height;
        this.cornerRadius = cornerRadius;
        this.zoom = zoom;
    }
}
