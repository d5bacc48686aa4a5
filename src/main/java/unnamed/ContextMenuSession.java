package unnamed;

/** An open text context menu: closing it hides the menu (its state is read by the composition). */
public final class ContextMenuSession implements SessionHandle {
    public final MutableValue open = new MutableValue(Boolean.TRUE);

    public boolean isOpen() {
        return (Boolean) open.getValue();
    }

    @Override
    public void close() {
        open.setValue(Boolean.FALSE);
    }
}
