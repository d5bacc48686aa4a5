/*
 * Gathers throw sites into static methods, and every method here throws instead of returning. The
 * short-named ones forward: o and w go to illegalState and s to noWhenBranchMatched.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Shared throw sites; each throws. */
public final class Failures {
    private Failures() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    // Short names the Kotlin files call (as qh, see TypeAliases.kt).
    public static void o(String message) {
        illegalState(message);
    }

    public static void s() {
        noWhenBranchMatched();
    }

    /**
     * The message is prefix followed by value, so w(7, "bad: ") throws with "bad: 7".
     */
    public static void w(Object value, String prefix) {
        illegalState(prefix + value);
    }
}
