package unnamed;

/** Measure policies that composables share. */
public final class MeasurePolicies {
    /** A popup's content: each child measured under the popup's constraints and placed at its corner; as large as the largest. */
    public static final MeasurePolicy popup = (scope, measurables, constraints) -> LayoutNode.stack(scope, measurables, constraints, 0, 0);

    private MeasurePolicies() {
    }
}
