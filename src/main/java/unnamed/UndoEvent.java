package unnamed;

/** Undo the page's last crop change. */
public final class UndoEvent implements PageEvent {
    public static final UndoEvent INSTANCE = new UndoEvent();

    private UndoEvent() {
    }
}
