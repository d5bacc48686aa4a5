package unnamed;

/**
 * What the page editor holds besides the pages: the page shown (index; null for the first), the
 * tool, and the change not yet saved (a Pair of PageId and CropState, or null).
 */
public final class EditorState {
    public final Integer pageIndex;
    public final ImageEditTool tool;
    public final Pair pending;

    public EditorState(Integer pageIndex, ImageEditTool tool, Pair pending) {
        this.pageIndex = pageIndex;
        this.tool = tool;
        this.pending = pending;
    }

    /** copy as compiled callers make it: bit i of mask keeps field i. */
    public static EditorState copy(EditorState s, Integer pageIndex, ImageEditTool tool, Pair pending, int mask) {
        return new EditorState((mask & 1) != 0 ? s.pageIndex : pageIndex, (mask & 2) != 0 ? s.tool : tool, (mask & 4) != 0 ? s.pending : pending);
    }
}
