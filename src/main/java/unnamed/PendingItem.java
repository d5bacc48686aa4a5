/*
 * Pairs a fixed descriptor with an index and a value that can both change later.
 */
package unnamed;

public final class PendingItem {

    public final ItemDescriptor descriptor;

    public int index;

    public Object value;

    public PendingItem(ItemDescriptor item, int index, Object value) {
        super();
        this.descriptor = item;
        this.index = index;
        this.value = value;
    }
}
