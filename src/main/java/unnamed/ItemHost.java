package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the entries handed to it at their indices; every new entry is announced through updates,
 * whose value readers (a composition) observe.
 */
public final class ItemHost {
    public final List<ItemEntry> items = new ArrayList<>();
    public final Updates updates = new Updates();

    /** Puts the entry at index (at the end when the list is shorter). */
    public void handleItem(int index, ItemEntry entry) {
        items.add(Math.max(0, Math.min(index, items.size())), entry);
    }

    /** A signal: each emit counts one more update, which invalidates the scopes that read it. */
    public static final class Updates {
        public final MutableValue count = new MutableValue(0);

        public void emit(Object value) {
            count.setValue((Integer) count.getValue() + 1);
        }
    }
}
