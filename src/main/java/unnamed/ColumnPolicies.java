/*
 * Two factory methods that each build a fresh ColumnPolicy from the arrangement and alignment; the
 * composer and changed arguments are ignored, so nothing is remembered across calls.
 */
package unnamed;

/** columnMeasurePolicy under the names some screens call it by. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnPolicy columnMeasurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }

    public static ColumnPolicy measurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
