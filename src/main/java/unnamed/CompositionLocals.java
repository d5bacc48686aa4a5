/*
 * Shared keys that CompositionLocalMap.read looks up; when no provider has set one, read falls
 * back to the key's factory.
 */
package unnamed;

/** The composition locals a ComposeView provides to its content. */
public final class CompositionLocals {
    private CompositionLocals() {
    }

    public static final CompositionLocal localDensity = new CompositionLocal(null);
    /**
     * This is the only key with a factory, so without a provider it reads Ltr while the others
     * read null.
     */
    public static final CompositionLocal localLayoutDirection = new CompositionLocal(() -> LayoutDirection.Ltr);
    public static final CompositionLocal viewConfiguration = new CompositionLocal(null);
    public static final CompositionLocal localContext = new CompositionLocal(null);
    public static final CompositionLocal localView = new CompositionLocal(null);
    public static final CompositionLocal localConfiguration = new CompositionLocal(null);
}
