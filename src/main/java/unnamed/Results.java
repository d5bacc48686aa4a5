package unnamed;

/** Step-result check under another name (see Checks.throwOnFailure). */
public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        Checks.throwOnFailure(result);
    }
}
