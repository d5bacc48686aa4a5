/*
 * Keeps elements packed in the first count slots; lookups scan linearly with Objects.equals, and
 * removal shifts later elements left.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/** androidx.collection's array-backed store: count elements kept in order in an array. */
public class ArrayStore {
    public Object[] array = new Object[4];
    public int count;

    public final int indexOf(Object element) {
        for (int i = 0; i < count; i++) {
            if (Objects.equals(array[i], element)) {
                return i;
            }
        }
        return -1;
    }

    public final Object elementAt(int index) {
        return array[index];
    }

    public final Object removeAt(int index) {
        Object removed = array[index];
        // Removing index 1 of 4 copies 4 - 1 - 1 = 2 elements down one slot.
        System.arraycopy(array, index + 1, array, index, count - index - 1);
        // Nulls the freed last slot so it keeps no stale reference.
        array[--count] = null;
        return removed;
    }

    public final boolean isEmpty() {
        return count == 0;
    }

    public final void clear() {
        // Clears only the used slots; the array keeps its length.
        Arrays.fill(array, 0, count, null);
        count = 0;
    }
}
