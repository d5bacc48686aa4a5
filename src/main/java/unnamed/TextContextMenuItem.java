/*
 * A keyed context-menu item with a label, an icon int and an action; only key, label and icon
 * appear in its string form.
 */
package unnamed;

public final class TextContextMenuItem extends KeyedItem {

    public final String label;
    public final int leadingIcon;
    public final MenuAction action;

    public TextContextMenuItem(Object key, String label, int leadingIcon, MenuAction action) {
        super(key);
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.action = action;
    }

    @Override
    public String toString() {
        // The label is placed between double quotes. The closing part is left to
        // StringHelpers.joinParts with leadingIcon and ")", and action is never printed.
        StringBuilder sb = new StringBuilder("TextContextMenuItem(key=");
        sb.append(key);
        sb.append(", label=\"");
        sb.append(label);
        sb.append("\", leadingIcon=");
        return StringHelpers.joinParts(sb, leadingIcon, ")");
    }
}
