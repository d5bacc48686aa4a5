package unnamed;

/** Scroll position of the licences list: the first visible row and how far it is scrolled, in pixels. */
public final class TabIndex {
    public int firstVisibleItem;
    public int scrollOffset;
}
