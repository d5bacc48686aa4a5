package unnamed;

/** The measure policy of a column (equal policies compare equal, so a node keeps its own). */
public abstract class LayoutMeasure {
    public static ColumnMeasurePolicy columnMeasurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnMeasurePolicy(arrangement, alignment);
    }
}
