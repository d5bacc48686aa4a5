package unnamed;

/** Drop the pending change and read the page again. */
public final class SyncEvent implements PageEvent {
    public static final SyncEvent INSTANCE = new SyncEvent();

    private SyncEvent() {
    }
}
