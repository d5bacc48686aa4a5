package unnamed;

/** How a grid of cells looks: columns by rows cells, each filled with color. */
public final class GridStyle {
    public final int columns;
    public final int rows;
    public final long color;

    public GridStyle(int columns, int rows, long color) {
        this.columns = columns;
        this.rows = rows;
        this.color = color;
    }
}
