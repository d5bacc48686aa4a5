/*
 * Places children end to end from offset zero; the row form mirrors each offset in right-to-left
 * layouts, so the first child sits at the far edge.
 */
package unnamed;

/** Arrangement.Top for columns and Arrangement.Start for rows: children packed at the start. */
public final class Arrangements {
    public static final ColumnArrangement columnDefault = (density, totalSize, sizes, direction, out) -> pack(sizes, out);
    public static final VerticalArrangement rowDefault = (density, totalSize, sizes, direction, out) -> {
        pack(sizes, out);
        if (direction == LayoutDirection.Rtl) {
            for (int i = 0; i < sizes.length; i++) {
                // With totalSize 100 and sizes [20, 30], offsets [0, 20] become [80, 50].
                out[i] = totalSize - out[i] - sizes[i];
            }
        }
    };

    private Arrangements() {
    }

    private static void pack(int[] sizes, int[] out) {
        int position = 0;
        for (int i = 0; i < sizes.length; i++) {
            out[i] = position;
            position += sizes[i];
        }
    }
}
