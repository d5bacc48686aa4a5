package unnamed;

import java.util.Collections;

/** The default limit set: none. */
public final class Limits {
    public static final LimitSet DEFAULT = new LimitSet(Collections.emptyList());

    private Limits() {
    }
}
