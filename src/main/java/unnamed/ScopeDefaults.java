package unnamed;

/** The receiver a column gives its content. */
public final class ScopeDefaults {
    public static final ScopeDefaults instance = new ScopeDefaults();

    private ScopeDefaults() {
    }
}
