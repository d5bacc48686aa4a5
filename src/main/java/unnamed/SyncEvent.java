package unnamed;

/** Drop the pending change (the preview) and make the page's images again from what is stored. */
public final class SyncEvent implements PageEvent {
    public static final SyncEvent INSTANCE = new SyncEvent();

    private SyncEvent() {
    }
}
