package unnamed;

import java.time.Instant;
import java.util.List;

/**
 * A document as the library shows it (CaptureContentLambda's row, DocumentChips): its title, its
 * first page as the thumbnail, when it was made, whether it is being processed or its export was
 * cut off, its page count and its last export.
 */
public final class ModelState {
    public final String id;
    public final String title;
    public final ThumbnailSource thumbnail;
    public final Instant createdAt;
    public final boolean loading;
    public final boolean showingMessage;
    public final int count;
    public final DocumentInfo scanInfo;

    public ModelState(String id, String title, ThumbnailSource thumbnail, Instant createdAt, boolean loading, boolean showingMessage,
            int count, DocumentInfo scanInfo) {
        this.id = id;
        this.title = title;
        this.thumbnail = thumbnail;
        this.createdAt = createdAt;
        this.loading = loading;
        this.showingMessage = showingMessage;
        this.count = count;
        this.scanInfo = scanInfo;
    }

    /**
     * The row of a stored document with its pages (in order): pages still being imported show as
     * loading, an interrupted export as the message, a finished export as its page count and size.
     */
    public static ModelState of(Document document, List<Page> pages) {
        boolean importing = false;
        for (Page page : pages) {
            importing |= page.status == ItemState.IMPORTING;
        }
        return new ModelState(document.getId(), document.getTitle(), pages.isEmpty() ? null : new ThumbnailSource(pages.get(0)),
                Instant.ofEpochMilli(document.getCreatedAt()), importing, document.getExportInterrupted(), pages.size(), document.getScan());
    }
}
