package unnamed;

import android.util.Log;

/** Compose's internal checks: log notes a broken expectation and goes on, fail throws. */
public final class AssertionLog {
    private AssertionLog() {
    }

    public static void log(String message) {
        Log.w("Compose", message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
