package unnamed;

/** The platform canvas under a Compose canvas. */
public final class CanvasAdapters {
    private CanvasAdapters() {
    }

    public static android.graphics.Canvas toAndroidCanvas(ComposeCanvas canvas) {
        return ((AndroidCanvas) canvas).canvas;
    }
}
