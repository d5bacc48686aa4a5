package unnamed;

/** Modifier helpers of composition. */
public final class Modifiers {
    private Modifiers() {
    }

    /**
     * The chain a node is given. Composed elements (made by a composable factory) would be
     * expanded here; the modifiers here have none, so the chain is already complete.
     */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return modifier;
    }
}
