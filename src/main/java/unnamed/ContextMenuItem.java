package unnamed;

/** One entry of a text context menu: its label, and the action a tap on it runs in the open menu. */
public class ContextMenuItem extends KeyedItem {
    public final String label;
    public final Runnable action;

    public ContextMenuItem(Object key, String label, Runnable action) {
        super(key);
        this.label = label;
        this.action = action;
    }

    public void onClick(ContextMenuSession session) {
        action.run();
    }
}
