package unnamed;

/** Where modifier chains start. */
public final class Anchor {
    public static final Modifier ROOT = EmptyModifier.INSTANCE;

    private Anchor() {
    }
}
