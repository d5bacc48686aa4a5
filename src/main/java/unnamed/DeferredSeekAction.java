/*
 * Holds a position request and computes the position only when run is called. Run uses the
 * seeker's positioner and layout direction and writes the result into the counter's value. Because
 * nothing is computed at construction, the result reflects the positioner and direction at the
 * time of the run.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredSeekAction implements FrameSource2 {

    public final Counter counter;

    public final Seeker seeker;

    public final RectBounds bounds;

    public final long position;

    public final long extent;

    public DeferredSeekAction(Counter counter, Seeker seeker, RectBounds bounds, long position, long extent) {
        this.counter = counter;
        this.seeker = seeker;
        this.bounds = bounds;
        this.position = position;
        this.extent = extent;
    }

    @Override
    public final Object run() {
        this.counter.value = this.seeker.positioner.calculatePosition(this.bounds, this.position, this.seeker.layoutDirection, this.extent);
        return Unit.INSTANCE;
    }
}
