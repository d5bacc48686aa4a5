/*
 * A mutable List base that maps size() to the abstract count() and remove(int) to the abstract
 * elementAt(int), leaving get to subclasses.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import kotlin.jvm.internal.markers.KMutableList;

public abstract class IndexedList extends AbstractList implements List, KMutableList {
    public IndexedList() {}

    public abstract int count();

    public abstract Object elementAt(int index);

    @Override
    public final Object remove(int i) {
        return this.elementAt(i);
    }

    @Override
    public final int size() {
        return this.count();
    }

    public IndexedList(int i) {}
}
