package unnamed;

/** The measure policy of a Box with an alignment, as a BoxPolicy. */
public final class BoxMeasure {
    private BoxMeasure() {
    }

    public static BoxPolicy boxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
