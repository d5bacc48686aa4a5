package unnamed;

/** The receiver of a column's content (ColumnScope). */
public interface ColumnContentScope {
}
