package unnamed;

/**
 * The state of a document's pages grid (what the reorderable grid's items are given): how many
 * columns its lines have.
 */
public final class ListState {
    public final int columns;

    public ListState(int columns) {
        this.columns = columns;
    }
}
