package unnamed;

/**
 * Aspect-ratio strategy of a resolution selection: the preferred ratio (0 = 4:3, 1 = 16:9) and
 * the fallback rule (0 = none, 1 = auto).
 */
public final class AspectRatioDefaults {
    public static final AspectRatioDefaults standard = new AspectRatioDefaults(0, 1);

    public final int ratio;
    public final int fallbackRule;

    public AspectRatioDefaults(int ratio, int fallbackRule) {
        this.ratio = ratio;
        this.fallbackRule = fallbackRule;
    }

    /** Width over height of the preferred ratio. */
    public float value() {
        return ratio == 0 ? 4f / 3f : 16f / 9f;
    }
}
