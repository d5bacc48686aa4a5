package unnamed;

/**
 * Row layout: children side by side, spread by the arrangement, placed up and down by the
 * alignment.
 */
public final class RowMeasurePolicy extends ColumnMeasurePolicy {
    public RowMeasurePolicy(VerticalArrangement arrangement, VerticalAlignment alignment) {
        super(arrangement, null, alignment, false);
    }
}
