package unnamed;

/** What a document's thumbnail is drawn from: its first page (TaskBase.thumbnail). */
public final class ThumbnailSource {
    public final Page page;

    public ThumbnailSource(Page page) {
        this.page = page;
    }
}
