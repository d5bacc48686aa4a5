package unnamed;

/**
 * A surface's helpers under their shrunk holder (material3's Surface): its colour at an elevation,
 * and its modifier (the background in its shape; shadows and borders are not drawn in this runtime).
 */
public final class z04 {
    private z04() {
    }

    /** The surface's colour at a tonal elevation: the colour itself (no tonal overlay). */
    public static long d(long color, float tonalElevation, cg1 composer) {
        return color;
    }

    public static Modifier c(vd2 modifier, hq3 shape, long color, bp border, float shadowElevation) {
        return Checks.background((Modifier) modifier, color, (OutlineShape) shape);
    }
}
