/*
 * Holds one shared empty list from Collections.emptyList for reuse.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/** Shared empty values. */
public final class EmptyValues {
    public static final List LIST = Collections.emptyList();

    private EmptyValues() {
    }
}
