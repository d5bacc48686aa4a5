package unnamed;

/** One entry of a keyed list: its key and its value. */
public final class ItemEntry {
    public final Object key;
    public final Object value;

    public ItemEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
