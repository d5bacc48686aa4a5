package unnamed;

import java.util.List;

/**
 * A pager over a document's pages, keyed by the page at each index; as laid out, its axis, page
 * size and spacing in pixels, how far it is scrolled from the current page's snapped place, and the
 * density it was laid out with.
 */
public final class PagerModel {
    public final List pages;
    public Orientation orientation = Orientation.Horizontal;
    public int pageSize;
    public int pageSpacing;
    public float offset;
    public DensityScale density = new Density(1f, 1f);

    public PagerModel(List pages) {
        this.pages = pages;
    }

    public LayoutInfo layoutInfo() {
        return new LayoutInfo(orientation, pageSize);
    }

    /** A page with the spacing after it. */
    public float pageExtent() {
        return pageSize + pageSpacing;
    }

    /** The pager's layout as a fling reads it: its axis and page size. */
    public static final class LayoutInfo {
        public final Orientation orientation;
        public final int pageSize;

        public LayoutInfo(Orientation orientation, int pageSize) {
            this.orientation = orientation;
            this.pageSize = pageSize;
        }
    }
}
