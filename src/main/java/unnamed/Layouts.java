package unnamed;

/** The measure policy of a column with an arrangement and an alignment. */
public final class Layouts {
    private Layouts() {
    }

    public static ColumnMeasurePolicy remember(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return LayoutMeasure.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
