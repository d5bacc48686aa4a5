/*
 * Gives a rounded corner shape of the given radius through Shapes.rounded.
 */
package unnamed;

/** RoundedCornerShape(radius dp). */
public final class RoundedShapes {
    private RoundedShapes() {
    }

    public static CornerShape withRadius(float radius) {
        return Shapes.rounded(radius);
    }
}
