package unnamed;

import kotlin.Unit;

/**
 * A tap on a list entry: inline, the selected entry is unselected (onUnselect) and another one
 * selected (onSelect); otherwise the entry is opened (onOpen). Then onTapped runs, if given.
 */
public final class EntryCallback implements NoArgFunction {
    public final Binder onSelect;
    public final ListEntry entry;
    public final ItemMode mode;
    public final Binder onUnselect;
    public final String selectedKey;
    public final Binder onOpen;
    public final Binder onTapped;

    public EntryCallback(Binder onSelect, ListEntry entry, ItemMode mode, Binder onUnselect, String selectedKey, Binder onOpen, Binder onTapped) {
        this.onSelect = onSelect;
        this.entry = entry;
        this.mode = mode;
        this.onUnselect = onUnselect;
        this.selectedKey = selectedKey;
        this.onOpen = onOpen;
        this.onTapped = onTapped;
    }

    @Override
    public Object invoke() {
        if (mode != ItemMode.Inline) {
            onOpen.invoke(entry.key);
        } else if (entry.key.equals(selectedKey)) {
            onUnselect.invoke(entry.key);
        } else {
            onSelect.invoke(entry.key);
        }
        if (onTapped != null) {
            onTapped.invoke(entry.key);
        }
        return Unit.INSTANCE;
    }
}
