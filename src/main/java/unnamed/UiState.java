package unnamed;

import java.util.List;

/**
 * The page editor's screen: whether the pages are loaded, the pages, the index shown, the tool and
 * the change not yet saved (a Pair of PageId and CropState, or null).
 */
public final class UiState {
    public final boolean loaded;
    public final List pages;
    public final int currentIndex;
    public final ImageEditTool tool;
    public final Pair pending;

    public UiState(boolean loaded, List pages, int currentIndex, ImageEditTool tool, Pair pending) {
        this.loaded = loaded;
        this.pages = pages;
        this.currentIndex = currentIndex;
        this.tool = tool;
        this.pending = pending;
    }

    /** The unsaved settings of the page shown, or null when it has none. */
    public CropState currentCrop() {
        Page page = (Page) CollectionJoiner.getAt(currentIndex, pages);
        if (page == null || pending == null || !pending.first.equals(new PageId(page.id))) {
            return null;
        }
        return (CropState) pending.second;
    }
}
