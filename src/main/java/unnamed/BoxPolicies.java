package unnamed;

/** The measure policy of a box with an alignment, whether it passes its minimum size on to the children. */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static MeasurePolicy create(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static LayoutPolicy policyFor(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new BoxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
