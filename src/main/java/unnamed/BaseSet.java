package unnamed;

import kotlin.collections.AbstractSet;

/** A read-only set (kotlin's AbstractSet): size and iterator make the rest. */
public abstract class BaseSet extends AbstractSet<Object> {
}
