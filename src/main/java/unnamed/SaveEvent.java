package unnamed;

/** Save the pages changed in the editor. */
public final class SaveEvent implements PageEvent {
    public static final SaveEvent INSTANCE = new SaveEvent();

    private SaveEvent() {
    }
}
