package unnamed;

import android.text.Layout;

/** The result of laying out a text: its lines and the direction of each. */
public final class LayoutResult {
    public final Metrics metrics;

    public LayoutResult(Metrics metrics) {
        this.metrics = metrics;
    }

    /** What the layout was made from (its text), when known. */
    public Info info;

    /** The outline of the characters start to end (exclusive). */
    public Contour contourAt(int start, int end) {
        android.graphics.Path path = new android.graphics.Path();
        metrics.layout.getSelectionPath(start, end, path);
        return new Contour(path);
    }

    /** The box of the character at offset. */
    public FloatRect rangeOf(int offset) {
        Layout layout = metrics.layout;
        int line = layout.getLineForOffset(offset);
        float left = layout.getPrimaryHorizontal(offset);
        float right = offset + 1 <= layout.getLineEnd(line) ? layout.getPrimaryHorizontal(offset + 1) : left;
        return new FloatRect(Math.min(left, right), layout.getLineTop(line), Math.max(left, right), layout.getLineBottom(line));
    }

    /** A layout snapshot as a result: whether it is placed, its coordinates (or size), bounds, extras and placement. */
    public boolean placed;
    public Object size;
    public Object bounds;
    public Object extras;
    public Placement placement;

    public LayoutResult(boolean placed, Object size, Object bounds, Object extras, Placement placement) {
        this((Metrics) null);
        this.placed = placed;
        this.size = size;
        this.bounds = bounds;
        this.extras = extras;
        this.placement = placement;
    }

    /** The offset where the given line starts. */
    public int lineForOffset(int line) {
        return metrics.layout.getLineStart(line);
    }

    /** The direction of the paragraph that holds the character at offset. */
    public ResolvedTextDirection directionOfLine(int offset) {
        Layout layout = metrics.layout;
        return layout.getParagraphDirection(layout.getLineForOffset(offset)) == Layout.DIR_RIGHT_TO_LEFT
                ? ResolvedTextDirection.Rtl : ResolvedTextDirection.Ltr;
    }
}
