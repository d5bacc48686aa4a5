package unnamed;

/** Default flags of a state read (none set). */
public final class StateDefaults {
    public static final int flags = 0;

    private StateDefaults() {
    }
}
