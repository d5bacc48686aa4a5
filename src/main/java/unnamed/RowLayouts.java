package unnamed;

/** The measure policy of a row (equal policies compare equal, so a node keeps its own). */
public abstract class RowLayouts {
    public static RowMeasurePolicy rowMeasurePolicy(VerticalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
