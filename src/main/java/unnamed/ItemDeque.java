package unnamed;

import java.util.ArrayDeque;

/** The values a buffer has taken in and not yet handed on, oldest first. */
public final class ItemDeque extends ArrayDeque<Object> {
}
