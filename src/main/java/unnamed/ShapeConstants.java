package unnamed;

/** The crop quad of a whole image, and a quad with one corner moved. */
public final class ShapeConstants {
    public static final NormalizedQuad DEFAULT = new NormalizedQuad(new NormalizedPoint(0f, 0f), new NormalizedPoint(1f, 0f),
            new NormalizedPoint(1f, 1f), new NormalizedPoint(0f, 1f));

    private ShapeConstants() {
    }

    /** quad with its corner at point. */
    public static NormalizedQuad update(NormalizedQuad quad, DragState corner, NormalizedPoint point) {
        return new NormalizedQuad(corner == DragState.TOP_LEFT ? point : quad.topLeft, corner == DragState.TOP_RIGHT ? point : quad.topRight,
                corner == DragState.BOTTOM_RIGHT ? point : quad.bottomRight, corner == DragState.BOTTOM_LEFT ? point : quad.bottomLeft);
    }
}
