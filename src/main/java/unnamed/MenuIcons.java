/*
 * Keeps one IconAsset whose path block traces two closed shapes, and hands out its VectorIcon
 * through defaultIcon.
 */
package unnamed;

import kotlin.Unit;

/** Icons.Default.Edit (Filled.Edit): the pencil beside the result's title and on Edit settings. */
public final class MenuIcons {
    /**
     * Plain calls are absolute and Relative calls add to the current point, so the first shape
     * runs (3,17.25), (3,21), (6.75,21), (17.81,9.94), (14.06,6.19) and closes.
     */
    private static final IconAsset edit = new IconAsset("Filled.Edit", path -> {
        path.moveTo(3f, 17.25f);
        path.verticalLineTo(21f);
        path.horizontalLineToRelative(3.75f);
        path.lineTo(17.81f, 9.94f);
        path.lineToRelative(-3.75f, -3.75f);
        path.lineTo(3f, 17.25f);
        path.close();
        path.moveTo(20.71f, 7.04f);
        path.curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0f, -1.41f);
        path.lineToRelative(-2.34f, -2.34f);
        path.curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0f);
        path.lineToRelative(-1.83f, 1.83f);
        path.lineToRelative(3.75f, 3.75f);
        path.lineToRelative(1.83f, -1.83f);
        path.close();
        return Unit.INSTANCE;
    });

    private MenuIcons() {
    }

    /**
     * Every call asks the same shared asset for its icon.
     */
    public static VectorIcon defaultIcon() {
        return edit.get();
    }
}
