package unnamed;

/** Step-result check under another name (see Checks.throwOnFailure). */
public final class ResultHelper {
    private ResultHelper() {
    }

    public static void throwOnFailure(Object result) {
        Checks.throwOnFailure(result);
    }
}
