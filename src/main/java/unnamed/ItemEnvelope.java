package unnamed;

/** A queued item as it is sent on a buffer's channel. */
public final class ItemEnvelope {
    public final QueuedItem item;

    public ItemEnvelope(QueuedItem item) {
        this.item = item;
    }
}
