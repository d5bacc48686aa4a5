/*
 * Lays out one line of placeables and records each one's coordinates in `positions`, two ints per
 * placeable. The constructor takes the cross-axis size as the largest height, or width when
 * reversed. placeItems fills the coordinates by stacking items along the main axis from a start
 * position. offsetBy later shifts only the main-axis coordinates.
 */
package unnamed;

import java.util.List;

public final class RowColumnMeasurement {
    public int mainAxisPosition;
    public final int index;
    public final List placeables;
    public final long key;
    public final Object data;
    public final VerticalAlignment alignment;
    public final LayoutDirection layoutDirection;
    public final boolean reversed;
    public final int crossAxisSize;
    /**
     * Pairs laid out as [x0, y0, x1, y1, ...]; entry 2i is x and 2i+1 is y for placeable i.
     */
    public final int[] positions;
    /**
     * Integer.MIN_VALUE until placeItems stores a cross size.
     */
    public int crossAxisOffset;

    public RowColumnMeasurement(int index, int itemSize, List placeables, long key, Object data, VerticalAlignment alignment, LayoutDirection layoutDirection) {
        this.index = index;
        this.placeables = placeables;
        this.key = key;
        this.data = data;
        this.alignment = alignment;
        this.layoutDirection = layoutDirection;
        // Set to false here, so objects built by this constructor take the non-reversed branches
        // below.
        this.reversed = false;
        int size = placeables.size();
        int i = 0;
        for (int i2 = 0; i2 < size; i2++) {
            Placeable placeable = (Placeable) placeables.get(i2);
            i = Math.max(i, !this.reversed ? placeable.height : placeable.width);
        }
        this.crossAxisSize = i;
        this.positions = new int[this.placeables.size() * 2];
        this.crossAxisOffset = Integer.MIN_VALUE;
    }

    /**
     * The main coordinate is the even entry when not reversed and the odd one when reversed.
     * Example: positions [0, 5, 40, 5] with delta 10 become [10, 5, 50, 5].
     */
    public final void offsetBy(int mainDelta) {
        this.mainAxisPosition += mainDelta;
        int[] positions = this.positions;
        int length = positions.length;
        for (int i = 0; i < length; i++) {
            boolean reversed = this.reversed;
            if ((reversed && i % 2 == 1) || (!reversed && i % 2 == 0)) {
                positions[i] = positions[i] + mainDelta;
            }
        }
    }

    /**
     * Example, not reversed, widths 30 and 40 from mainPosition 0: x values are 0 and 30, each y
     * comes from the alignment. The local mainPosition ends at 70, but only the start is kept in
     * mainAxisPosition.
     */
    public final void placeItems(int mainPosition, int layoutWidth, int layoutHeight) {
        this.mainAxisPosition = mainPosition;
        boolean reversed = this.reversed;
        this.crossAxisOffset = reversed ? layoutHeight : layoutWidth;
        List placeables = this.placeables;
        int size = placeables.size();
        for (int i = 0; i < size; i++) {
            Placeable placeable = (Placeable) placeables.get(i);
            int i2 = i * 2;
            int[] positions = this.positions;
            if (reversed) {
                // Centers across the width: layoutWidth 100 and width 30 give 35, since the bias
                // stays 0 in either direction.
                float f = (layoutWidth - placeable.width) / 2.0f;
                // centered: zero bias, mirrored for right-to-left
                float bias = 0.0f;
                if (this.layoutDirection != LayoutDirection.Ltr) {
                    bias = 0.0f * -1.0f;
                }
                positions[i2] = Math.round((1.0f + bias) * f);
                positions[i2 + 1] = mainPosition;
                mainPosition += placeable.height;
            } else {
                positions[i2] = mainPosition;
                VerticalAlignment verticalAlignment = this.alignment;
                if (verticalAlignment != null) {
                    positions[i2 + 1] = verticalAlignment.align(placeable.height, layoutHeight);
                    mainPosition += placeable.width;
                } else {
                    // Without an alignment the loop stops here, leaving later pairs at their
                    // earlier values.
                    Preconditions.requireArgument("null verticalAlignment");
                    Logger.unreachable();
                    return;
                }
            }
        }
    }
}
