package unnamed;

/** rowMeasurePolicy: the policy of a Row with an arrangement and a vertical alignment. */
public final class RowMeasure {
    private RowMeasure() {
    }

    public static RowPolicy rowPolicy(VerticalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
