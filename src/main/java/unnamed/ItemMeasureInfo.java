/*
 * Exposes one measured item's key, index, placeables, sizes, constraints, lane, span and offsets
 * by index, and lets a caller position it.
 */
package unnamed;

import java.util.List;

public interface ItemMeasureInfo {
    Object getKey();

    int getIndex();

    List placeables();

    int crossAxisSize();

    long constraints();

    void position(int mainAxisOffset, int crossAxisOffset, int layoutWidth, int layoutHeight);

    int lane();

    int mainAxisSizeWithSpacings();

    void markNonScrollable();

    long offsetAt(int index);

    int span();
}
