package unnamed;

/** How a lazy grid is split into columns (GridCells); the grid's column lambda works it out. */
public interface GridSpec {
}
