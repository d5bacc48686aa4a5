package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects the entries of a text context menu in order (Compose's TextContextMenuBuilderScope;
 * TextContextMenuBuilder is the builder, with its filters).
 */
public abstract class MenuBuilder {
    public final Queue items = new Queue();

    /** The menu of the items added so far (ContextMenuItem and TextContextMenuItem; other entries, such as dividers, are not shown). */
    public ContextMenuData build() {
        List<KeyedItem> menu = new ArrayList<>();
        for (int index = 0; index < items.size; index++) {
            if (items.content[index] instanceof ContextMenuItem || items.content[index] instanceof TextContextMenuItem) {
                menu.add((KeyedItem) items.content[index]);
            }
        }
        return new ContextMenuData(menu);
    }
}
