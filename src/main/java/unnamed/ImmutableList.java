package unnamed;

import java.util.AbstractList;

/**
 * Guava's ImmutableList over an array slice: the list cannot be changed (AbstractList throws on
 * add, set and remove) and can copy itself out.
 */
public abstract class ImmutableList extends AbstractList {
    /** Copies the elements to the start of destination; returns how many. */
    public abstract int copyIntoArray(Object[] destination);

    public abstract Object[] internalArray();

    public abstract int internalArrayStart();

    public abstract int internalArrayEnd();
}
