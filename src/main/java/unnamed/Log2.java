package unnamed;

import android.util.Log;

import java.util.Arrays;

/** A small tagged object (kind), also used as a lock; and a warning log of values. */
public final class Log2 {
    public final byte kind;

    public Log2(byte kind) {
        this.kind = kind;
    }

    public static void log(Object[] values) {
        Log.w("Folio", Arrays.toString(values));
    }

    /** A warning with no values (a step that failed and is skipped). */
    public void log() {
        log(new Object[0]);
    }
}
