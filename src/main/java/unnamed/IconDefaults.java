package unnamed;

/** The default tint flags of a built icon (ColorsHolder.TINT). */
public final class IconDefaults {
    public static final int flags = ColorsHolder.TINT;

    private IconDefaults() {
    }
}
