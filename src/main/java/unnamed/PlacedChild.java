package unnamed;

/** A measured child of a layout modifier node, placed from its placement block. */
public class PlacedChild {
    public final Placeable placeable;
    public final int width;
    public final int height;

    public PlacedChild(Placeable placeable) {
        this.placeable = placeable;
        this.width = placeable.width;
        this.height = placeable.height;
    }

    public void place(int x, int y) {
        placeable.place(x, y);
    }
}
