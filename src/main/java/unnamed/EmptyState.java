package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The empty map, under each name the code reads it by.
 */
public abstract class EmptyState {
    public static final Map EMPTY = Collections.emptyMap();
    public static final Map EMPTY_MAP = EMPTY;
    public static final Map INSTANCE = EMPTY;
    public static final Map instance = EMPTY;
}
