/*
 * A one-argument placement callback that positions every non-null item of an EdgeLayout through a
 * PlacementAnimation. Variant 0 places sourceItems relative to the origin (sourceX, sourceY), and
 * any other variant places targetItems relative to (targetX, targetY). For each item, the item's
 * own x and y and the origin are packed into longs and passed to the layout's config combiner with
 * left-to-right direction. The combined long is then unpacked into the position given to placeAt,
 * and the call returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class EdgeUpdateFunction extends LambdaBase implements Binder {
    public final byte variant;
    public final EdgeLayout state;

    public EdgeUpdateFunction(EdgeLayout edgeLayout, byte b) {
        super(1);
        this.variant = b;
        this.state = edgeLayout;
    }

    @Override // unnamed.Binder
    public final Object invoke(Object obj) {
        int length;
        PlaceableItem[] placeableItemArr;
        PlaceableItem placeableItem;
        long apply;
        byte b = this.variant;
        int i = 0;
        Unit unit = Unit.INSTANCE;
        EdgeLayout edgeLayout = this.state;
        switch (b) {
            case 0:
                PlacementAnimation placementAnimation = (PlacementAnimation) obj;
                PlaceableItem[] placeableItemArr2 = edgeLayout.sourceItems;
                // getClass() throws NullPointerException here if the item array is null, before
                // any item is placed.
                placeableItemArr2.getClass();
                placeableItemArr = placeableItemArr2;
                int i2 = edgeLayout.sourceX;
                long j = (long) i2 << 32;
                int i3 = edgeLayout.sourceY;
                // Packs two ints into one long, with x in the high 32 bits and y in the low 32
                // bits masked against sign extension. For example, x=3 and y=-1 give
                // 0x00000003FFFFFFFF; without the mask, -1 would fill the high bits.
                long j2 = j | (i3 & 0xFFFFFFFFL);
                int length2 = placeableItemArr.length;
                while (i < length2) {
                    placeableItem = placeableItemArr[i];
                    // Null slots in the array are skipped rather than placed.
                    if (placeableItem != null) {
                        apply = edgeLayout.config.combiner.apply((placeableItem.y & 0xffffffffL) | ((long) placeableItem.x << 32), j2, LayoutDirection.Ltr);
                        // The high half of the combined result becomes x and the low half, cast to
                        // int, becomes y. For example, 0x00000003FFFFFFFF unpacks to x=3, y=-1, so
                        // a negative y survives the round trip.
                        PlacementAnimation.placeAt(placementAnimation, placeableItem, (int) (apply >> 32), (int) (apply & 4294967295L));
                    }
                    i++;
                }
                return unit;
            // Runs the same loop as variant 0, over the target array and target origin.
            default:
                PlacementAnimation placementAnimation2 = (PlacementAnimation) obj;
                PlaceableItem[] placeableItemArr3 = edgeLayout.targetItems;
                placeableItemArr3.getClass();
                placeableItemArr = placeableItemArr3;
                int i4 = edgeLayout.targetX;
                long j3 = (long) i4 << 32;
                int i5 = edgeLayout.targetY;
                long j4 = j3 | (i5 & 0xFFFFFFFFL);
                length = placeableItemArr.length;
                while (i < length) {
                    placeableItem = placeableItemArr[i];
                    if (placeableItem != null) {
                        apply = edgeLayout.config.combiner.apply((placeableItem.y & 0xffffffffL) | ((long) placeableItem.x << 32), j4, LayoutDirection.Ltr);
                        PlacementAnimation.placeAt(placementAnimation2, placeableItem, (int) (apply >> 32), (int) (apply & 4294967295L));
                    }
                    i++;
                }
                return unit;
        }
    }
}
