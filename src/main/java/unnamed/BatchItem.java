package unnamed;

/** One picture of an import batch and its status (as a page's: importing, ready, failed). */
public final class BatchItem {
    public final Object source;
    public final ItemState status;

    public BatchItem(Object source, ItemState status) {
        this.source = source;
        this.status = status;
    }
}
