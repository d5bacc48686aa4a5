package unnamed;

/** The key of an item known by its index (a context menu's app items): equal when the indexes are. */
public final class Item {
    public final int index;

    /** As an entry ordered by weight: the values set on it (IconPreviewLambda kind 25 orders entries by their WEIGHT). */
    public final ItemData data;

    public Item(int index) {
        this(index, null);
    }

    public Item(int index, ItemData data) {
        this.index = index;
        this.data = data;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Item && ((Item) other).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }

    @Override
    public String toString() {
        return "Item(" + index + ")";
    }
}
