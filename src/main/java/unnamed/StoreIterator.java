/*
 * Iterates an ArrayStore by index, from 0 while index is below store.count; each next permits
 * exactly one remove, which deletes the element just returned.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a store by index; remove takes the last returned element out of the store. */
public final class StoreIterator implements Iterator {
    public final ArrayStore store;
    public final byte kind;
    public int index;
    public boolean canRemove;

    public StoreIterator(ArrayStore store, byte kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return index < store.count;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        canRemove = true;
        return store.elementAt(index++);
    }

    @Override
    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        // Steps index back to the returned element, so the following next reads that index again.
        store.removeAt(--index);
        canRemove = false;
    }
}
