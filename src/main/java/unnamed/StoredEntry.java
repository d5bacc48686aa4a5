package unnamed;

/** An entry a screen keeps in its state (StateSetter kind 4 stores it as given); its key and value. */
public final class StoredEntry {
    public final String key;
    public final Object value;

    public StoredEntry(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
