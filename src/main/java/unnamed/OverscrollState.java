/*
 * Keeps a running two-float offset packed into one long and reports how much of it lies past a
 * threshold. In the packed form, one float sits in the high 32 bits and the other in the low 32
 * bits. componentOf reads the high half for Horizontal and the low half otherwise. applyOverscroll
 * adds a delta to the stored offset, then measures it either along the main axis or, with no
 * orientation, as a whole through TimeValue2.
 */
package unnamed;

public final class OverscrollState {
    public Orientation orientation;
    public long packedOffset;

    public OverscrollState(Orientation orientation) {
        this(0L, orientation);
    }

    public OverscrollState(long packedOffset, Orientation orientation) {
        this.orientation = orientation;
        this.packedOffset = packedOffset;
    }

    public static void reset(OverscrollState state) {
        state.setPackedOffset(0L);
    }

    /**
     * Example, Horizontal with main component 30 and threshold 10: distance 30 passes, main
     * becomes 30 - 1*10 = 20. With main -30 it becomes -30 + 10 = -20, and the cross half is
     * returned unchanged. The stored offset itself is not reduced.
     */
    public static long applyOverscroll(OverscrollState state, long delta, float threshold) {
        long offset = TimeValue2.add(state.packedOffset, delta);
        state.setPackedOffset(offset);
        float distance = state.orientation == null ? TimeValue2.toFloat(offset) : Math.abs(state.componentOf(offset));
        // Zero, NaN or sub-threshold distances all fall to the sentinel.
        if (!(distance > 0f && distance >= threshold)) {
            // sentinel returned when the threshold is not exceeded
            return 9205357640488583168L;
        }
        Orientation orientation = state.orientation;
        long current = state.packedOffset;
        if (orientation == null) {
            return TimeValue2.combine(state.packedOffset, TimeValue2.scale(threshold, TimeValue2.withComponent(TimeValue2.toFloat(current), current)));
        }
        float main = state.componentOf(current) - Math.signum(state.componentOf(state.packedOffset)) * threshold;
        long packed = state.packedOffset;
        // The cross component is the half componentOf does not read: low bits for Horizontal, high
        // bits otherwise.
        float cross = Float.intBitsToFloat((int) (state.orientation == Orientation.Horizontal ? packed & 0xFFFFFFFFL : packed >> 0x20));
        if (state.orientation == Orientation.Horizontal) {
            // Repacked with the main value back in the same half it was read from.
            return ((long) Float.floatToRawIntBits(main)) << 0x20 | Float.floatToRawIntBits(cross) & 0xFFFFFFFFL;
        }
        return Float.floatToRawIntBits(main) & 0xFFFFFFFFL | ((long) Float.floatToRawIntBits(cross)) << 0x20;
    }

    public final float componentOf(long j) {
        if (this.orientation == Orientation.Horizontal) {
            j = j >> 0x20;
        }
        else {
            j = j & 0xFFFFFFFFL;
        }
        return Float.intBitsToFloat(((int) j));
    }

    public final void setPackedOffset(long j) {
        this.packedOffset = j;
    }

    public final void setOrientation(Orientation orientation) {
        this.orientation = orientation;
    }
}
