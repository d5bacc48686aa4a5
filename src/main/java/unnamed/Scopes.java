package unnamed;

/** The modifier that tags a composable's content with a key (its layout id) for the scope it is composed in. */
public final class Scopes {
    private Scopes() {
    }

    public static Modifier provide(Object key, Scope scope) {
        return LayoutHelpers.tagged(EmptyModifier.INSTANCE, key);
    }
}
