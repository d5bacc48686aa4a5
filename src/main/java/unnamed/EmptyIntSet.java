/*
 * A shared Integer set with no elements; AbstractSet derives contains, equals and the rest from
 * the empty iterator and size.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

/** The int set with no elements. */
public final class EmptyIntSet extends AbstractSet<Integer> {
    public static final EmptyIntSet INSTANCE = new EmptyIntSet();

    @Override
    public Iterator<Integer> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }
}
