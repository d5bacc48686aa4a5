/*
 * Declares four IconAsset fields whose lambdas replay path commands into a given PathBuilder.
 * IconAsset runs a lambda only on its first get, so each icon's geometry is built once and then
 * reused.
 */
package unnamed;

import kotlin.Unit;

/** The icons of the export status screen, drawn from the paths the code builds them with elsewhere. */
public final class Icons {
    /** Outlined.ErrorOutline (as IconPreviewLambda builds it). */
    public static final IconAsset failureIcon = new IconAsset("Outlined.ErrorOutline", path -> {
        // The exclamation mark's dot: a 2 by 2 square from (11,15) to (13,17).
        path.moveTo(11f, 15f);
        path.horizontalLineToRelative(2f);
        path.verticalLineToRelative(2f);
        path.horizontalLineToRelative(-2f);
        path.verticalLineToRelative(-2f);
        path.close();
        // The exclamation mark's bar: x from 11 to 13, y from 7 to 13, with the lineTo returning
        // to the start before close.
        path.moveTo(11f, 7f);
        path.horizontalLineToRelative(2f);
        path.verticalLineToRelative(6f);
        path.horizontalLineToRelative(-2f);
        path.lineTo(11f, 7f);
        path.close();
        // The outer circle, radius about 10 around (12,12). The reflective curves mirror the
        // previous curve's second control point.
        path.moveTo(11.99f, 2f);
        path.curveTo(6.47f, 2f, 2f, 6.48f, 2f, 12f);
        path.reflectiveCurveToRelative(4.47f, 10f, 9.99f, 10f);
        path.curveTo(17.52f, 22f, 22f, 17.52f, 22f, 12f);
        path.reflectiveCurveTo(17.52f, 2f, 11.99f, 2f);
        path.close();
        // The inner circle, radius 8 around (12,12), starting from its lowest point (12,20).
        path.moveTo(12f, 20f);
        path.curveToRelative(-4.42f, 0f, -8f, -3.58f, -8f, -8f);
        path.reflectiveCurveToRelative(3.58f, -8f, 8f, -8f);
        path.reflectiveCurveToRelative(8f, 3.58f, 8f, 8f);
        path.reflectiveCurveToRelative(-3.58f, 8f, -8f, 8f);
        path.close();
        return Unit.INSTANCE;
    });

    /** Outlined.Download (as AppUiUtils builds it): the file is ready. */
    public static final IconAsset completedIcon = new IconAsset("Outlined.Download", path -> {
        // The arrow: a stem 6 wide from y 3 to 9, widening at (5,9) and (19,9) into a head whose
        // tip is at (12,16).
        path.moveTo(19f, 9f);
        path.horizontalLineToRelative(-4f);
        path.lineTo(15f, 3f);
        path.lineTo(9f, 3f);
        path.verticalLineToRelative(6f);
        path.lineTo(5f, 9f);
        path.lineToRelative(7f, 7f);
        path.lineToRelative(7f, -7f);
        path.close();
        // A smaller arrow inside the first, with its stem x from 11 to 13 and y from 5 to 11, and
        // its tip at (12,13.17).
        path.moveTo(11f, 11f);
        path.lineTo(11f, 5f);
        path.horizontalLineToRelative(2f);
        path.verticalLineToRelative(6f);
        path.horizontalLineToRelative(1.17f);
        path.lineTo(12f, 13.17f);
        path.lineTo(9.83f, 11f);
        path.lineTo(11f, 11f);
        path.close();
        // The base bar, 14 wide and 2 high, from (5,18) to (19,20).
        path.moveTo(5f, 18f);
        path.horizontalLineToRelative(14f);
        path.verticalLineToRelative(2f);
        path.lineTo(5f, 20f);
        path.close();
        return Unit.INSTANCE;
    });

    /** Outlined.SystemUpdate (as IconPreviewLambda builds it): a phone with an arrow, for "keep Folio open". */
    public static final IconAsset keepOpenIcon = new IconAsset("Outlined.SystemUpdate", path -> {
        // The phone's outline, x from 5 to 19 and y from 1 to 23, with corners rounded by 2-unit
        // curves.
        path.moveTo(17f, 1.01f);
        path.lineTo(7f, 1f);
        path.curveToRelative(-1.1f, 0f, -2f, 0.9f, -2f, 2f);
        path.verticalLineToRelative(18f);
        path.curveToRelative(0f, 1.1f, 0.9f, 2f, 2f, 2f);
        path.horizontalLineToRelative(10f);
        path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f);
        path.lineTo(19f, 3f);
        path.curveToRelative(0f, -1.1f, -0.9f, -1.99f, -2f, -1.99f);
        path.close();
        // The screen cut-out, x from 7 to 17 and y from 5 to 19.
        path.moveTo(17f, 19f);
        path.lineTo(7f, 19f);
        path.lineTo(7f, 5f);
        path.horizontalLineToRelative(10f);
        path.verticalLineToRelative(14f);
        path.close();
        // The arrow on the screen: a stem x from 11 to 13 and y from 8 to 13, with a head from x 8
        // to 16 whose tip is at (12,17).
        path.moveTo(16f, 13f);
        path.horizontalLineToRelative(-3f);
        path.lineTo(13f, 8f);
        path.horizontalLineToRelative(-2f);
        path.verticalLineToRelative(5f);
        path.lineTo(8f, 13f);
        path.lineToRelative(4f, 4f);
        path.lineToRelative(4f, -4f);
        path.close();
        return Unit.INSTANCE;
    });

    private Icons() {
    }

    /** Filled.MoreVert: three dots, the overflow menu's button. */
    public static final IconAsset moreIcon = new IconAsset("Filled.MoreVert", path -> {
        // Each pass draws a circle of radius 2 centred at (12, y+2), so the three dots sit at y 6,
        // 12 and 18.
        for (float y : new float[]{4f, 10f, 16f}) {
            path.moveTo(12f, y);
            path.curveToRelative(1.1f, 0f, 2f, 0.9f, 2f, 2f);
            path.reflectiveCurveToRelative(-0.9f, 2f, -2f, 2f);
            path.reflectiveCurveToRelative(-2f, -0.9f, -2f, -2f);
            path.reflectiveCurveToRelative(0.9f, -2f, 2f, -2f);
            path.close();
        }
        return Unit.INSTANCE;
    });
}
