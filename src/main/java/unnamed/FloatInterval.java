/*
 * Clamps floats into an inclusive range.
 */
package unnamed;

/** A closed range of floats. */
public final class FloatInterval {
    public final float start;
    public final float endInclusive;

    public FloatInterval(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    /**
     * With 0 to 10, 12 gives 10 and -3 gives 0; if start exceeds the end, start wins.
     */
    public float coerce(float value) {
        return Math.max(start, Math.min(endInclusive, value));
    }
}
