package unnamed;

/** The companion of the layout nodes a page cell emits (see NodeCompanion). */
public final class NodeConstructors {
    public static final NodeCompanion INSTANCE = NodeCompanion.INSTANCE;

    private NodeConstructors() {
    }
}
