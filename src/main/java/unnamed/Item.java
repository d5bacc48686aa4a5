package unnamed;

/** The key of an item known by its index (a context menu's app items): equal when the indexes are. */
public final class Item {
    public final int index;

    public Item(int index) {
        this.index = index;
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
