package unnamed;

import java.util.Collections;
import java.util.Map;

/**
 * The empty map, under each name the code reads it by; made with EmptyState(), a focus interaction
 * (the one an elevation animates from when the focused elevation is shown).
 */
public class EmptyState implements InteractionEvent {
    public static final Map EMPTY = Collections.emptyMap();
    public static final Map EMPTY_MAP = EMPTY;
    public static final Map INSTANCE = EMPTY;
    public static final Map instance = EMPTY;
}
