package unnamed;

/** The receiver of a column's content (ColumnScope), as the about screen's link rows get it. */
public final class ComposableScope {
    public static final ComposableScope INSTANCE = new ComposableScope();

    private ComposableScope() {
    }
}
