package unnamed;

/** Shapes modifiers are drawn with: the plain rectangle (RectangleShape). */
public final class ModifierHelpers {
    public static final OutlineShape rectangle = new OutlineShape() {
    };

    private ModifierHelpers() {
    }
}
