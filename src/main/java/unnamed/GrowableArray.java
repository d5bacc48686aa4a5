package unnamed;

import java.util.Arrays;

/**
 * A growable array (Compose's MutableVector): the first size slots of content hold its elements;
 * items is the same array under the other name its callers use.
 */
public class GrowableArray {
    public Object[] content = new Object[16];
    public Object[] items = content;
    public int size;

    public GrowableArray() {
    }

    /** An empty vector over content (its first slots are overwritten as elements are added). */
    public GrowableArray(Object[] content) {
        setArray(content);
    }

    public void add(Object element) {
        if (size == content.length) {
            setArray(Arrays.copyOf(content, Math.max(1, size * 2)));
        }
        content[size++] = element;
    }

    public void push(Object element) {
        add(element);
    }

    /** Removes the element at index, moving the later ones down; gives it. */
    public Object removeAt(int index) {
        Object removed = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return removed;
    }

    public Object get(int index) {
        return content[index];
    }

    public void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    protected final void setArray(Object[] array) {
        content = array;
        items = array;
    }
}
