package unnamed;

/** What a lazy layout knows of its items at one time: how many there are. */
public final class LazyItemsSnapshot {
    public final int count;

    public LazyItemsSnapshot(int count) {
        this.count = count;
    }

    /** The items' values, where a snapshot carries them. */
    public Object values;
}
