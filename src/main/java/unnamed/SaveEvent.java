package unnamed;

/** Put back, once, the settings the pages had before the last UndoEvent gave them all one page's settings. */
public final class SaveEvent implements PageEvent {
    public static final SaveEvent INSTANCE = new SaveEvent();

    private SaveEvent() {
    }
}
