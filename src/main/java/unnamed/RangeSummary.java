package unnamed;

import android.util.Range;

/** What the attached uses ask of the camera together: a frame-rate range and a preferred capture mode. */
public final class RangeSummary {
    public final Limits limits;

    public RangeSummary(Limits limits) {
        this.limits = limits;
    }

    public static final class Limits {
        public final Range<Integer> range;
        /** The capture mode asked for, -1 when none is. */
        public final int preferred;

        public Limits(Range<Integer> range, int preferred) {
            this.range = range;
            this.preferred = preferred;
        }

        public Range<Integer> range() {
            return range;
        }
    }
}
