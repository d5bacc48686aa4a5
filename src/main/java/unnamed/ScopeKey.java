package unnamed;

/** LOCAL: the composition local of the scope that takes a text's context-menu requests (none by default). */
public final class ScopeKey {
    public static final CompositionLocal LOCAL = new CompositionLocal(() -> null);

    private ScopeKey() {
    }
}
