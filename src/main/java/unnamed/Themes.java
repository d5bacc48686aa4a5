package unnamed;

/** The theme's values by key. */
public final class Themes {
    private Themes() {
    }

    /** The shape key names; the app's theme keeps no shapes of its own, so it is the key's. */
    public static OutlineShape resolve(ThemeKeys key, Composer composer) {
        return key.shape;
    }
}
