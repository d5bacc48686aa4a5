package unnamed;

/**
 * How children are spread along the main axis of a row or column: given the sizes of the
 * children and the total size, the position of each (left to right or top to bottom; rows mirror
 * them in right-to-left layouts).
 */
public interface VerticalArrangement {
    void arrange(Density density, int totalSize, int[] sizes, LayoutDirection direction, int[] outPositions);

    /** The space put between two children, in dp. */
    default float getSpacing() {
        return 0f;
    }
}
