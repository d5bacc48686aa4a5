package unnamed;

import java.util.List;

/** What an item's move actions move within: the list of items, read when an action runs. */
public final class ActionScope {
    public final ReadableState items;

    public ActionScope(ReadableState items) {
        this.items = items;
    }

    public int count() {
        return ((List) items.getValue()).size();
    }
}
