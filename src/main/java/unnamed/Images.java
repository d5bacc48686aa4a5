/*
 * Defines the eye icon as three closed subpaths on an IconAsset, and get hands back its
 * VectorIcon.
 */
package unnamed;

import kotlin.Unit;

/** Icons.Filled.Visibility, the eye of the Preview button. */
public final class Images {
    private static final IconAsset visibility = new IconAsset("Filled.Visibility", path -> {
        // Outline runs from the top centre (12, 4.5) to the left corner (1, 12), the bottom centre
        // (12, 19.5), the right corner (23, 12) and back.
        path.moveTo(12f, 4.5f);
        path.curveTo(7f, 4.5f, 2.73f, 7.61f, 1f, 12f);
        path.curveToRelative(1.73f, 4.39f, 6f, 7.5f, 11f, 7.5f);
        path.reflectiveCurveToRelative(9.27f, -3.11f, 11f, -7.5f);
        path.curveToRelative(-1.73f, -4.39f, -6f, -7.5f, -11f, -7.5f);
        path.close();
        // A radius-5 circle around (12, 12), wound opposite to the outline, so it cuts a hole
        // under either fill rule.
        path.moveTo(12f, 17f);
        path.curveToRelative(-2.76f, 0f, -5f, -2.24f, -5f, -5f);
        path.reflectiveCurveToRelative(2.24f, -5f, 5f, -5f);
        path.reflectiveCurveToRelative(5f, 2.24f, 5f, 5f);
        path.reflectiveCurveToRelative(-2.24f, 5f, -5f, 5f);
        path.close();
        // A radius-3 circle wound like the outline, so it is filled again inside the hole.
        path.moveTo(12f, 9f);
        path.curveToRelative(-1.66f, 0f, -3f, 1.34f, -3f, 3f);
        path.reflectiveCurveToRelative(1.34f, 3f, 3f, 3f);
        path.reflectiveCurveToRelative(3f, -1.34f, 3f, -3f);
        path.reflectiveCurveToRelative(-1.34f, -3f, -3f, -3f);
        path.close();
        return Unit.INSTANCE;
    });

    private Images() {
    }

    public static VectorIcon get() {
        return visibility.get();
    }
}
