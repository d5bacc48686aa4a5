package unnamed;

/** What a lazy layout knows of its items at one time: how many there are. */
public final class Snapshot2 {
    public final int count;

    public Snapshot2(int count) {
        this.count = count;
    }

    /** The items' values, where a snapshot carries them. */
    public Object values;
}
