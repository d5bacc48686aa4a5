/*
 * Exposes the elements of an IndexedArrayMap as a java.util.Collection without copying them:
 * lookups and removals go to the backing store through indexOf, elementAt and removeAt, and size
 * follows its count field. Adding is unsupported, while clear and the remove methods change the
 * backing map itself.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class CollectionView implements Collection {
    public final IndexedArrayMap backing;

    public CollectionView(IndexedArrayMap backing) {
        this.backing = backing;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.backing.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.backing.indexOf(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new StoreIterator(this.backing, (byte) 1);
    }

    @Override
    public final boolean remove(Object obj) {
        ArrayStore store = this.backing;
        int index = store.indexOf(obj);
        if (index < 0) {
            return false;
        }
        store.removeAt(index);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        ArrayStore store = this.backing;
        int size = store.count;
        boolean z = false;
        // After a removal the loop steps i back and shrinks size, relying on removeAt shifting
        // later elements down; removing b from [a, b, c] at i = 1 leaves c at index 1, which is
        // checked next.
        for (int i = 0; i < size; i++) {
            if (collection.contains(store.elementAt(i))) {
                store.removeAt(i);
                i--;
                size--;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ArrayStore store = this.backing;
        int size = store.count;
        boolean z = false;
        // The same shifting walk as removeAll with the test inverted, so elements absent from
        // collection are dropped.
        for (int i = 0; i < size; i++) {
            if (!collection.contains(store.elementAt(i))) {
                store.removeAt(i);
                i--;
                size--;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int size() {
        return this.backing.count;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        ArrayStore store = this.backing;
        int size = store.count;
        // A too-small array is replaced by a new one of the same component type and exactly size
        // long.
        if (objArr.length < size) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            objArr[i] = store.elementAt(i);
        }
        // With size 2 and a length-4 array, slot 2 becomes null to mark the end and slot 3 keeps
        // its old content.
        if (objArr.length > size) {
            objArr[size] = null;
        }
        return objArr;
    }

    @Override
    public final Object[] toArray() {
        ArrayStore store = this.backing;
        int size = store.count;
        Object[] objArr = new Object[size];
        for (int i = 0; i < size; i++) {
            objArr[i] = store.elementAt(i);
        }
        return objArr;
    }
}
