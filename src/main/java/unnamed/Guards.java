package unnamed;

/** Failed checks. */
public final class Guards {
    private Guards() {
    }

    /** A check that found a value where none may be. */
    public static void reject() {
        throw new IllegalStateException("Check failed.");
    }
}
