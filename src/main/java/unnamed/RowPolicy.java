package unnamed;

/** A row's measure policy under the name the screens hold it by. */
public final class RowPolicy extends ColumnMeasurePolicy {
    public RowPolicy(VerticalArrangement arrangement, VerticalAlignment alignment) {
        super(arrangement, null, alignment, false);
    }
}
