package unnamed;

/**
 * Give every page of the document the settings (mode, brightness, contrast) of the page shown; the
 * settings the pages had are kept (PageViewModel.pendingPages) for SaveEvent to put back.
 */
public final class UndoEvent implements PageEvent {
    public static final UndoEvent INSTANCE = new UndoEvent();

    private UndoEvent() {
    }
}
