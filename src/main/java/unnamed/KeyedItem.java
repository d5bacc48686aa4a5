package unnamed;

/** An item known by its key (a context-menu item, a keyed list entry). */
public abstract class KeyedItem {
    public final Object key;

    public KeyedItem(Object key) {
        this.key = key;
    }
}
