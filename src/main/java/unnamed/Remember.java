package unnamed;

/** The measure policy of a box with an alignment (equal policies compare equal, so a node keeps its own). */
public final class Remember {
    private Remember() {
    }

    public static MeasurePolicy remember(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
