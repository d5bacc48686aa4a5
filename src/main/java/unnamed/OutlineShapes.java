package unnamed;

/** RectangleShape under the name the camera screen reads it by. */
public final class OutlineShapes {
    public static final OutlineShape RECTANGLE = ModifierHelpers.rectangle;

    private OutlineShapes() {
    }
}
