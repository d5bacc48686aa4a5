package unnamed;

/** An entry of a selectable list, known by its key. */
public class ListEntry {
    public final String key;

    public ListEntry(String key) {
        this.key = key;
    }
}
