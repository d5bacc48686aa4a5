package unnamed;

/** Drawing helpers around a DrawContext. */
public final class CanvasUtils {
    private CanvasUtils() {
    }

    /** Undoes the last save of context's canvas and gives it back its size. */
    public static void restoreState(DrawContext context, long size) {
        context.getCanvas().restore();
        context.setSize(size);
    }
}
