/*
 * Placement block that positions one placeable at an aligned offset plus an animated offset plus a
 * fixed delta. invoke reads the animated value, records it on the host's offset tracker while
 * tracking, aligns between startOffset and endOffset, then places the item with placementInfo as
 * its layer block.
 */
package unnamed;

import kotlin.Unit;

public final class PlacementOffsetLambda extends LambdaBase implements Binder {
    public final SlideOffsetNode host;
    public final Deferred3 offsetState;
    public final long startOffset;
    public final long endOffset;
    public final PlaceableItem placeable;
    public final long delta;
    public final PlacementLayerBlock placementInfo;

    public PlacementOffsetLambda(SlideOffsetNode host, AnimatedOffset offsetState, long ignoredOffset, long startOffset, long endOffset, PlaceableItem placeable, long delta, PlacementLayerBlock placementInfo) {
        super(1);
        this.host = host;
        this.offsetState = offsetState;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.placeable = placeable;
        this.delta = delta;
        this.placementInfo = placementInfo;
    }

    @Override
    public final Object invoke(Object object) {
        PlacementAnimation scope = (PlacementAnimation)object;
        long alignedOffset = 0L;
        SlideOffsetNode node = this.host;
        OffsetTracker tracker = node.offsetTracker;
        Deferred3 state = this.offsetState;
        // A null offset state contributes a zero offset.
        long stateOffset = state == null ? 0L : ((PackedOffset)state.getValue()).packed;
        tracker.isTracking();
        tracker.isTracking();
        stateOffset = PackedOffset.add(stateOffset, 0L);
        if(tracker.isTracking()) {
            tracker.lastOffset = stateOffset;
        }
        OffsetAligner aligner = node.alignment;
        if(aligner != null) {
            // Alignment is always computed left-to-right here, and without an aligner the aligned
            // part stays zero.
            alignedOffset = aligner.align(this.startOffset, this.endOffset, LayoutDirection.Ltr);
        }
        long offset = PackedOffset.add(alignedOffset, stateOffset);
        // Example: offset x 3, y 4 plus delta x 10, y -2 places at x 13, y 2 before
        // offsetCorrection is added.
        long deltaOffset = this.delta;
        PlaceableItem target = this.placeable;
        scope.prepareLayer(target);
        // add x and y of the delta separately to the packed offset
        target.placeAt(PackedOffset.add((((long)(((int)(offset >> 0x20)) + ((int)(deltaOffset >> 0x20)))) << 0x20 | ((long)(((int)(offset & 0xFFFFFFFFL)) + ((int)(deltaOffset & 0xFFFFFFFFL)))) & 0xFFFFFFFFL), target.offsetCorrection), 0.0f, this.placementInfo);
        return Unit.INSTANCE;
    }
}
