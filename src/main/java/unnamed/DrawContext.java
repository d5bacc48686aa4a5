package unnamed;

/** What a DrawScope draws into (Compose's DrawContext): its size, its canvas and its transform. */
public final class DrawContext {
    private long size;
    private final ComposeCanvas canvas;
    public final DrawTransform transform;

    public DrawContext(DrawScope scope) {
        size = scope.getSize();
        canvas = new AndroidCanvas(scope.canvas);
        transform = new DrawTransform(this);
    }

    /** The size packed as two floats, width in the high half. */
    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public ComposeCanvas getCanvas() {
        return canvas;
    }
}
