/*
 * Placement scope whose static helpers mostly pack x and y into one long, add the placeable's
 * offsetCorrection and hand the result to placeAt with z-index 0 and either no layer block or the
 * default one. Helpers that go through placeAt call prepareLayer first, which tells motion-aware
 * placeables whether placement is animated. The relative variants mirror x for non-left-to-right
 * layouts using getContainerWidth and getLayoutDirection, which subclasses supply.
 */
package unnamed;

public abstract class PlacementAnimation implements DensityProvider {
    /**
     * Copied onto each MotionAwarePlaceable in prepareLayer, so it must be set before the
     * placement calls for it to take effect.
     */
    public boolean isPlacementAnimated;

    public static void place(PlacementAnimation scope, PlaceableItem placeable, int x, int y) {
        scope.placeWithZIndex(placeable, x, y, 0.0f);
    }

    /** Places a measured piece as a placeable item (zIndex 0, no layer block). */
    public static void place(PlacementAnimation scope, Placeable placeable, int x, int y) {
        place(scope, new PlaceableItem(placeable), x, y);
    }

    public static void placeOffset(PlacementAnimation scope, PlaceableItem placeable, long position) {
        scope.prepareLayer(placeable);
        // position already holds packed x and y; offsetCorrection is added to it before placing.
        placeable.placeAt(PackedOffset.add(position, placeable.offsetCorrection), 0.0f, null);
    }

    public static void placeRelative(PlacementAnimation scope, PlaceableItem placeable, int x, int y) {
        // x goes into the high 32 bits, y into the low 32 bits
        long position = (long)x << 0x20 | ((long)y) & 0xFFFFFFFFL;
        // A container width of 0 disables mirroring even in right-to-left layouts. Example:
        // container 100, placeable width 20, x 10 gives mirrored x 70, with y unchanged.
        if(scope.getLayoutDirection() != LayoutDirection.Ltr && scope.getContainerWidth() != 0) {
            // mirror x against the container width for right-to-left layouts
            position = (((long)(scope.getContainerWidth() - placeable.width - ((int)(position >> 0x20)))) << 0x20 | ((long)((int)(position & 0xFFFFFFFFL))) & 0xFFFFFFFFL);
            scope.prepareLayer(placeable);
            placeable.placeAt(PackedOffset.add(position, placeable.offsetCorrection), 0.0f, null);
            return;
        }
        scope.prepareLayer(placeable);
        placeable.placeAt(PackedOffset.add(position, placeable.offsetCorrection), 0.0f, null);
    }

    public static void placeRelativeWithLayer(PlacementAnimation scope, PlaceableItem placeable, int x, int y) {
        DefaultLayerBlock layerBlock = PlaceableDefaults.defaultLayerBlock;
        long position = ((long)x) << 0x20 | ((long)y) & 0xFFFFFFFFL;
        if(scope.getLayoutDirection() != LayoutDirection.Ltr && scope.getContainerWidth() != 0) {
            long mirrored = ((long)(scope.getContainerWidth() - placeable.width - ((int)(position >> 0x20)))) << 0x20 | ((long)(((int)(position & 0xFFFFFFFFL)))) & 0xFFFFFFFFL;
            scope.prepareLayer(placeable);
            placeable.placeAt(PackedOffset.add(mirrored, placeable.offsetCorrection), 0.0f, layerBlock);
            return;
        }
        scope.prepareLayer(placeable);
        placeable.placeAt(PackedOffset.add(position, placeable.offsetCorrection), 0.0f, layerBlock);
    }

    public static void placeWithLayer(PlacementAnimation scope, PlaceableItem placeable, int x, int y, Binder layerBlock, int defaults) {
        // Bit 8 of defaults means layerBlock was not supplied, so the default layer block replaces
        // it.
        Binder block = (defaults & 8) != 0 ? PlaceableDefaults.defaultLayerBlock : layerBlock;
        long position = ((long)x) << 0x20 | ((long)y) & 0xFFFFFFFFL;
        scope.prepareLayer(placeable);
        placeable.placeAt(PackedOffset.add(position, placeable.offsetCorrection), 0.0f, block);
    }

    public static void placeOffsetWithLayer(PlacementAnimation scope, PlaceableItem placeable, long position) {
        DefaultLayerBlock layerBlock = PlaceableDefaults.defaultLayerBlock;
        scope.prepareLayer(placeable);
        placeable.placeAt(PackedOffset.add(position, placeable.offsetCorrection), 0.0f, layerBlock);
    }

    public float getAlpha(MeasureKey key) {
        // The base implementation has no alpha for any key and returns NaN.
        return (float)Float.NaN;
    }

    public abstract LayoutDirection getLayoutDirection();

    public abstract int getContainerWidth();

    public final void prepareLayer(PlaceableItem placeable) {
        // Other placeable types are placed without this flag.
        if(placeable instanceof MotionAwarePlaceable) {
            ((MotionAwarePlaceable)placeable).setPlacedUnderMotion(this.isPlacementAnimated);
        }
    }

    public final void placeWithZIndex(PlaceableItem placeable, int x, int y, float zIndex) {
        this.prepareLayer(placeable);
        // The mask on y keeps a negative value from sign-extending over x: y = -1 fills only the
        // low 32 bits with ones.
        placeable.placeAt(PackedOffset.add(((long)x) << 0x20 | ((long)y) & 0xFFFFFFFFL, placeable.offsetCorrection), zIndex, null);
    }

    /** place under the name some callers use. */
    public static void placeAt(PlacementAnimation scope, PlaceableItem placeable, int x, int y) {
        place(scope, placeable, x, y);
    }

    /** Places a placeable at offset (x and y packed), no layer; the defaults' form. */
    public static void placeAtOffset$default(PlacementAnimation scope, Placeable placeable, long offset) {
        // x is the high 32 bits; the int cast keeps only the low 32 bits as y.
        placeable.place((int) (offset >> 32), (int) offset);
    }

    /** Places a placeable at x, y; alpha is its layer's, which this runtime's placement doesn't draw with. */
    public final void placeWithAlpha(Placeable placeable, int x, int y, float alpha) {
        placeable.place(x, y);
    }
}
