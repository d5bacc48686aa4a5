/*
 * Wraps a filled IntSetBuilder's values as a read-only set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/** Read-only int sets. */
public final class IntSets {
    public static Set<Integer> freeze(IntSetBuilder builder) {
        // A view, not a copy: later adds to the builder still show through, in insertion order.
        return Collections.unmodifiableSet(builder.values);
    }
}
