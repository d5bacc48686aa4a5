package unnamed;

/** A mouse wheel's scroll: its amount (x and y packed) and whether its direction is reversed (strict). */
public final class AreaVectorizer {
    public final boolean strict;
    public final long bias;

    public AreaVectorizer(boolean strict, long bias) {
        this.strict = strict;
        this.bias = bias;
    }
}
