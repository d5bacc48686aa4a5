/*
 * An immutable list backed by the first `length` slots of an array, always starting at index 0.
 * The constructor stores the array reference as given, so the list's contents follow that array.
 */
package unnamed;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
    /**
     * Shared zero-length instance.
     */
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);
    public final transient Object[] array;
    public final transient int length;

    public RegularImmutableList(int length, Object[] array) {
        this.array = array;
        this.length = length;
    }

    @Override
    public final int copyIntoArray(Object[] destination) {
        // Copies exactly `length` elements into the start of `destination`, which must hold at
        // least that many, and returns the count.
        System.arraycopy(this.array, 0, destination, 0, this.length);
        return this.length;
    }

    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final int internalArrayEnd() {
        return this.length;
    }

    @Override
    public final int internalArrayStart() {
        return 0;
    }

    @Override
    public final Object get(int index) {
        // Rejects an index outside 0 to length-1, and a null slot then fails requireNonNull.
        Preconditions.checkElementIndex(index, this.length);
        Object element = this.array[index];
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
