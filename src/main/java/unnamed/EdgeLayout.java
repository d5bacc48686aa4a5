package unnamed;

/**
 * Two sets of items placed around two points (source and target), each item aligned to its point
 * by config's alignment; null slots hold no item.
 */
public final class EdgeLayout {
    public final Config config;
    /** As an animated elevation's state (ValueAnimatorCoroutine): the elevation shown, a Dp (PackedFloats). */
    public Object value = new PackedFloats(0f);
    public PlaceableItem[] sourceItems;
    public int sourceX;
    public int sourceY;
    public PlaceableItem[] targetItems;
    public int targetX;
    public int targetY;

    public EdgeLayout(Config config) {
        this.config = config;
    }

    /** How the items sit against their point. */
    public static final class Config {
        public final Alignment combiner;

        public Config(Alignment combiner) {
            this.combiner = combiner;
        }
    }
}
