package unnamed;

/**
 * The innermost of horizontal rulers: for top rulers (start 1) the largest y, for bottom rulers
 * (start 0) the smallest. Rulers without a value are passed over.
 */
public final class MaxRuler {
    public final Ruler[] rulers;
    public final byte start;

    public MaxRuler(Ruler[] rulers, byte start) {
        this.rulers = rulers;
        this.start = start;
    }

    public float calculate(java.util.Map<Ruler, Float> values, float fallback) {
        return Innermost.of(rulers, start == 1, values, fallback);
    }
}
