package unnamed;

import java.util.AbstractList;

/** A fixed-size list view over an array: reads and writes go to the array. */
public final class ArrayView extends AbstractList<Object> {
    public final Object[] items;

    public ArrayView(Object[] items) {
        this.items = items;
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public Object set(int index, Object value) {
        Object old = items[index];
        items[index] = value;
        return old;
    }

    @Override
    public int size() {
        return items.length;
    }
}
