package unnamed;

import java.util.List;

/** A pager over a document's pages, keyed by the page at each index. */
public final class PagerModel {
    public final List pages;

    public PagerModel(List pages) {
        this.pages = pages;
    }
}
