package unnamed;

/** The receiver of a row's content (RowScope), as the editor's tool bar gets it. */
public final class RowContentScope {
    public static final RowContentScope INSTANCE = new RowContentScope();

    private RowContentScope() {
    }
}
