package unnamed;

/**
 * The innermost of vertical rulers: for left rulers (start 1) the largest x, for right rulers
 * (start 0) the smallest. Rulers without a value are passed over.
 */
public final class MinRuler {
    public final Ruler[] rulers;
    public final byte start;

    public MinRuler(Ruler[] rulers, byte start) {
        this.rulers = rulers;
        this.start = start;
    }

    public float calculate(java.util.Map<Ruler, Float> values, float fallback) {
        return Innermost.of(rulers, start == 1, values, fallback);
    }
}
