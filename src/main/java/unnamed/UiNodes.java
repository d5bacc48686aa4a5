package unnamed;

/** The companion of the layout nodes a screen emits (see NodeCompanion). */
public final class UiNodes {
    public static final NodeCompanion companion = NodeCompanion.INSTANCE;
    public static final NodeCompanion COMPANION = NodeCompanion.INSTANCE;

    private UiNodes() {
    }
}
