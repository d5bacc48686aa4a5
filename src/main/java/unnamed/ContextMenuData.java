package unnamed;

import java.util.List;

/** The items of a text context menu, in order. */
public final class ContextMenuData {
    public final List<ContextMenuItem> items;

    public ContextMenuData(List<ContextMenuItem> items) {
        this.items = items;
    }
}
