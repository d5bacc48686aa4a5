package unnamed;

/** A layout along an axis (its orientation). */
public final class Layout {
    public final Orientation orientation;

    public Layout(Orientation orientation) {
        this.orientation = orientation;
    }
}
