package unnamed;

/** An item waiting in a scan controller's queue. */
public final class QueuedItem {
    public final Object value;

    public QueuedItem(Object value) {
        this.value = value;
    }
}
