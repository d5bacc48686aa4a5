/*
 * Wraps one public, mutable HashMap field and adds no behavior.
 */
package unnamed;

import java.util.HashMap;

public final class LookupTable {
    public final HashMap entries = new HashMap<>();
}
