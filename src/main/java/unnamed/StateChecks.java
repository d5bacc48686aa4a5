package unnamed;

/** Checks of state managers: a broken rule is an IllegalStateException. */
public final class StateChecks {
    private StateChecks() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
