package unnamed;

/** The layout nodes' companion under the name some composables read it by. */
public final class NodeDefaults {
    public static final NodeCompanion instance = NodeCompanion.INSTANCE;

    private NodeDefaults() {
    }
}
