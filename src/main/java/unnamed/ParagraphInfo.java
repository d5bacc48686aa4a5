package unnamed;

/** One paragraph of a multi-paragraph text: its layout and the range of the whole text it holds. */
public final class ParagraphInfo {
    public final LayoutInfo paragraph;
    public final int startIndex;
    public final int endIndex;

    public ParagraphInfo(LayoutInfo paragraph, int startIndex, int endIndex) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    /** An index of the whole text as an index of this paragraph (clamped to its range). */
    public int toLocalIndex(int index) {
        return Math.max(startIndex, Math.min(index, endIndex)) - startIndex;
    }
}
