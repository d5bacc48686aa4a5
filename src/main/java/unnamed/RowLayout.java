/*
 * Two factories that build a new row policy from an arrangement and a vertical alignment, one
 * typed as RowPolicy and one as RowMeasurePolicy.
 */
package unnamed;

/** rowMeasurePolicy under the names some screens call it by. */
public final class RowLayout {
    private RowLayout() {
    }

    public static RowPolicy rowPolicy(VerticalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }

    public static RowMeasurePolicy measurePolicy(VerticalArrangement arrangement, VerticalAlignment alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
