/*
 * Composes a text context menu from its session and items. Once the session is closed nothing is
 * drawn. Otherwise each item becomes a text button in a column. A tap runs the item's action and
 * then closes the session, whose open flag the next composition reads.
 */
package unnamed;

/** A text context menu: its items as text buttons in a column; a tap runs the item and closes the menu. */
public final class ContextMenuContent {
    private ContextMenuContent() {
    }

    public static void Menu(ContextMenuSession session, ContextMenuData data, Composer composer, int changed) {
        if (!session.isOpen()) {
            return;
        }
        Screens.column(composer, EmptyModifier.INSTANCE, () -> {
            for (KeyedItem item : data.items) {
                // Keying the group by the item's key keeps each button's state with its item when
                // items move. Items without a key share group 0.
                composer.startReplaceGroup(item.key != null ? item.key.hashCode() : 0);
                // Only these two item classes are expected. Any other KeyedItem fails with a
                // ClassCastException here.
                String label = item instanceof ContextMenuItem ? ((ContextMenuItem) item).label : ((TextContextMenuItem) item).label;
                UiComponents.textButton(new FrameSource2() {
                    @Override
                    public Object invoke() {
                        if (item instanceof ContextMenuItem) {
                            ((ContextMenuItem) item).onClick(session);
                        } else {
                            ((TextContextMenuItem) item).action.invoke(session);
                        }
                        // The close comes after the action, so the menu hides whatever the action
                        // did.
                        session.close();
                        return kotlin.Unit.INSTANCE;
                    }
                }, null, true, null, null, null, label, composer, 0, 0);
                composer.endGroup(false);
            }
        });
    }
}
