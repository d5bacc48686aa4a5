package unnamed;

import java.util.HashSet;
import java.util.Set;

/** The keys of the entries already handled, so that each key is taken once. */
public final class ItemFilter {
    public final Set<Object> handledKeys = new HashSet<>();
}
