package unnamed;

/** The companion of the layout nodes that a material container emits (see NodeCompanion). */
public final class Tracer {
    public static final NodeCompanion INSTANCE = NodeCompanion.INSTANCE;

    private Tracer() {
    }
}
