package unnamed;

/** Measures a lazy grid's items: the item at index under constraints, placed from startSlot across span slots. */
public abstract class ItemProvider {
    /** The gap between items on a line, in pixels. */
    public final int spacing;

    protected ItemProvider(int spacing) {
        this.spacing = spacing;
    }

    public abstract Object measureItem(int index, long constraints, int startSlot, int span, int spacing);
}
