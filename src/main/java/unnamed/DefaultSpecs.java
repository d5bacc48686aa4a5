/*
 * Holds one shared list built with 0, while create returns a new list on each call.
 */
package unnamed;

public abstract class DefaultSpecs {
    public static final MutableEntryList EMPTY;

    static {
        EMPTY = new MutableEntryList(0);
    }

    public static final MutableEntryList create() {
        return new MutableEntryList();
    }
}
