package unnamed;

/** The main axis of a list's layout. */
public final class LayoutConfig {
    public final Orientation orientation;

    public LayoutConfig(Orientation orientation) {
        this.orientation = orientation;
    }
}
