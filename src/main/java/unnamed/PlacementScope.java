package unnamed;

/**
 * The receiver of a layout's placement block: places measured children at offsets from the
 * layout's origin. RTL mirroring is left to the layout (this runtime lays out left to right), so
 * the relative forms place as given.
 */
public class PlacementScope {
    /** True while a placement block runs. */
    public boolean inPlacementBlock;

    public static void place(PlacementScope scope, PlaceableItem item, int x, int y, Object layerBlock, int mask) {
        item.placeable.place(x, y);
    }

    public static void placeRelative(PlacementScope scope, PlaceableItem item, int x, int y) {
        item.placeable.place(x, y);
    }

    /** Places at a packed offset: x in the high 32 bits, y in the low. */
    public static void placeRelativeAt(PlacementScope scope, PlaceableItem item, long offset) {
        item.placeable.place((int) (offset >> 32), (int) offset);
    }
}
