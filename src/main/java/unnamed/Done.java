package unnamed;

/** What a finished action gives back (Kotlin's Unit). */
public final class Done {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Done() {
    }
}
