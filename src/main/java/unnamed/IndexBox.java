package unnamed;

/** An index in a box, saved as the index (CaptureKeys.INDEX_BOX_KEY). */
public final class IndexBox {
    public final int index;

    public IndexBox(int index) {
        this.index = index;
    }
}
