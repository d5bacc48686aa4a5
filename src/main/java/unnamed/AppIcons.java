/*
 * Holds one check-mark path traced through a path builder and hands out its icon from each
 * confirmIcon call.
 */
package unnamed;

import kotlin.Unit;

/** Icons.Filled.Check, the confirm button's icon. */
public final class AppIcons {
    private static final IconAsset check = new IconAsset("Filled.Check", path -> {
        path.moveTo(9f, 16.17f);
        path.lineTo(4.83f, 12f);
        path.lineToRelative(-1.42f, 1.41f);
        path.lineTo(9f, 19f);
        path.lineTo(21f, 7f);
        path.lineToRelative(-1.41f, -1.41f);
        // Closing joins the last point back to (9, 16.17), completing the tick's outline.
        path.close();
        return Unit.INSTANCE;
    });

    private AppIcons() {
    }

    public static VectorIcon confirmIcon() {
        return check.get();
    }
}
