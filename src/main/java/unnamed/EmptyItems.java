/*
 * A single shared list with no elements, and the private constructor keeps INSTANCE the only
 * instance.
 */
package unnamed;

import java.util.AbstractList;

/** The empty page list. */
public final class EmptyItems extends AbstractList<Object> {
    public static final EmptyItems INSTANCE = new EmptyItems();

    private EmptyItems() {
    }

    @Override
    public Object get(int index) {
        // Every index is out of range because the size is zero.
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
