package unnamed;

/**
 * A measured child as a lazy layout or an animated placement handles it: its size (x wide, y
 * high) and placement at a packed offset (x high, y low) in the placement block running.
 */
public final class PlaceableItem implements MotionAwarePlaceable {
    public final Placeable placeable;
    public final int x;
    public final int y;
    /** Added to an apparent offset to give where it really goes (0 here: sizes are not coerced). */
    public final long offsetCorrection = 0L;

    public PlaceableItem(Placeable placeable) {
        this.placeable = placeable;
        this.x = placeable.width;
        this.y = placeable.height;
        this.width = placeable.width;
    }

    /** Places it at the packed offset; zIndex and the layer block don't change where it goes. */
    public void placeAt(long offset, float zIndex, Object layerBlock) {
        placeable.place((int) (offset >> 32), (int) offset);
    }

    /** Its width (x) under the placement scope's name. */
    public final int width;
    /** Whether it was last placed in a scope whose placement is animated. */
    public boolean placedUnderMotion;

    @Override
    public void setPlacedUnderMotion(boolean placedUnderMotion) {
        this.placedUnderMotion = placedUnderMotion;
    }
}
