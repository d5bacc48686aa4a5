/*
 * Both static methods build a column measure policy from the vertical arrangement and horizontal
 * alignment they are given, whichever of the two names a screen calls.
 */
package unnamed;

/** columnMeasurePolicy under the names some screens call it by. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static ColumnPolicy columnPolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        // A new policy on every call; none is cached.
        return new ColumnPolicy(arrangement, alignment);
    }

    public static ColumnPolicy measurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return new ColumnPolicy(arrangement, alignment);
    }
}
