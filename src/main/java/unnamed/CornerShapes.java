package unnamed;

/** The rectangle shape under the name the capture screens read it by. */
public final class CornerShapes {
    public static final OutlineShape rectangle = OutlineShapes.RECTANGLE;

    private CornerShapes() {
    }
}
