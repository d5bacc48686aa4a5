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
            for (ContextMenuItem item : data.items) {
                composer.startReplaceGroup(item.key != null ? item.key.hashCode() : 0);
                UiComponents.textButton(new FrameSource2() {
                    @Override
                    public Object invoke() {
                        item.onClick(session);
                        session.close();
                        return kotlin.Unit.INSTANCE;
                    }
                }, null, true, null, null, null, item.label, composer, 0, 0);
                composer.endGroup(false);
            }
        });
    }
}
