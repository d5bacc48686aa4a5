package unnamed;

/** The companion of the layout nodes a column or row emits (see NodeCompanion). */
public final class UiNodeCompanion {
    public static final NodeCompanion INSTANCE = NodeCompanion.INSTANCE;

    private UiNodeCompanion() {
    }
}
