package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A pager's state as it is saved: the current page, its offset as a fraction of a page, and where the page
 * count comes from. SAVER restores one from its saved list [page, offset fraction, page count].
 */
public final class SavedState {
    public static final ByteTaggedFunction SAVER = new ByteTaggedFunction((byte) 26);

    public final int currentPage;
    public final float currentPageOffsetFraction;
    public final Function0 pageCount;

    public SavedState(int currentPage, float currentPageOffsetFraction, Function0 pageCount) {
        this.currentPage = currentPage;
        this.currentPageOffsetFraction = currentPageOffsetFraction;
        this.pageCount = pageCount;
    }
}
