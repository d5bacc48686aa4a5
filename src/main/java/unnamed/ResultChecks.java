package unnamed;

/** Step-result check under another name (see Checks.throwOnFailure). */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        Checks.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        Checks.throwOnFailure(result);
    }
}
