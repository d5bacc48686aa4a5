package unnamed;

/** The receiver a menu's box gives its content. */
public final class ThemeSpec {
    public static final ThemeSpec instance = new ThemeSpec();

    private ThemeSpec() {
    }
}
