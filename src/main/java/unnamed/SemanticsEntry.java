package unnamed;

/** One semantics property of a node: its key and value. */
public final class SemanticsEntry {
    public final Object key;
    public final Object value;

    public SemanticsEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
