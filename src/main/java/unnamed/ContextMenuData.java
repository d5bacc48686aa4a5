package unnamed;

import java.util.List;

/** The items of a text context menu, in order (ContextMenuItem or TextContextMenuItem). */
public final class ContextMenuData {
    public final List<KeyedItem> items;

    public ContextMenuData(List<KeyedItem> items) {
        this.items = items;
    }
}
