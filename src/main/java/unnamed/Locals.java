package unnamed;

/** Composition locals under the names some screens read them by. */
public final class Locals {
    public static final CompositionLocal LocalThemeColors = ColorLocals.localColors;
    /** The opener of links (Compose's LocalUriHandler), which ComposeView provides. */
    public static final CompositionLocal uriOpener = new CompositionLocal(() -> null);

    private Locals() {
    }

    public static long contentColorFor(long background, Composer composer) {
        return ColorLocals.contentColorFor(background, composer);
    }

    /** The key the licence list's content is tagged with (Scopes.provide). */
    public static final Object defaultKey = "LibrariesContainer";
}
