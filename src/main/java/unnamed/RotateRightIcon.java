package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The page editor's rotate-right icon (IconPreviewLambda kind 0, split by role): a composable of
 * composer and changed flags that shows AutoMirrored.Outlined.RotateRight, announced as "Rotate right".
 */
public final class RotateRightIcon implements Function2 {
    @Override
    public final Object invoke(Object first, Object second) {
        boolean fallback = false;
        Unit unit = Unit.INSTANCE;
                    Composer composer = (Composer) first;
                    int changed = (Integer) second;
                    // Bit 0 of changed and whether bits 0 and 1 equal 2 decide whether to run or
                    // skip. For example, changed 2 passes false, so an unchanged group is skipped,
                    // while changed 0 or 3 passes true.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2 ? true : fallback)) {
                        // Built once, then reused from the static cache.
                        VectorIcon cached = QuadGeometry.pressedSpec;
                        // A null cache means this is the first use, so the vector is built once
                        // and stored in a static field. Racing threads may each build one, and the
                        // last write wins.
                        if (cached == null) {
                            ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Outlined.RotateRight", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                            int flags = ColorsHolder.TINT;
                            SolidFill brush = new SolidFill(ColorValues.DEFAULT_FILL);
                            ValueHolder2 path = new ValueHolder2((byte) 22);
                            path.moveTo(15.55F, 5.55F);
                            path.lineTo(11.0F, 1.0F);
                            path.verticalLineToRelative(3.07F);
                            path.curveTo(7.06F, 4.56F, 4.0F, 7.92F, 4.0F, 12.0F);
                            path.reflectiveCurveToRelative(3.05F, 7.44F, 7.0F, 7.93F);
                            path.verticalLineToRelative(-2.02F);
                            path.curveToRelative(-2.84F, -0.48F, -5.0F, -2.94F, -5.0F, -5.91F);
                            path.reflectiveCurveToRelative(2.16F, -5.43F, 5.0F, -5.91F);
                            path.lineTo(11.0F, 10.0F);
                            path.lineToRelative(4.55F, -4.45F);
                            path.close();
                            path.moveTo(19.93F, 11.0F);
                            path.curveToRelative(-0.17F, -1.39F, -0.72F, -2.73F, -1.62F, -3.89F);
                            path.lineToRelative(-1.42F, 1.42F);
                            path.curveToRelative(0.54F, 0.75F, 0.88F, 1.6F, 1.02F, 2.47F);
                            path.horizontalLineToRelative(2.02F);
                            path.close();
                            path.moveTo(13.0F, 17.9F);
                            path.verticalLineToRelative(2.02F);
                            path.curveToRelative(1.39F, -0.17F, 2.74F, -0.71F, 3.9F, -1.61F);
                            path.lineToRelative(-1.44F, -1.44F);
                            path.curveToRelative(-0.75F, 0.54F, -1.59F, 0.89F, -2.46F, 1.03F);
                            path.close();
                            path.moveTo(16.89F, 15.48F);
                            path.lineToRelative(1.42F, 1.41F);
                            path.curveToRelative(0.9F, -1.16F, 1.45F, -2.5F, 1.62F, -3.89F);
                            path.horizontalLineToRelative(-2.02F);
                            path.curveToRelative(-0.14F, 0.87F, -0.48F, 1.72F, -1.02F, 2.48F);
                            path.close();
                            // The path commands only record into path.value; nothing is drawn
                            // until the list is handed to the builder here.
                            ImageVectorBuilder.addPath(builder, (ArrayList) path.value, brush, 1.0F, 2, 1.0F);
                            cached = builder.build();
                            QuadGeometry.pressedSpec = cached;
                        }
                        // The description comes from a string resource, so the icon is announced
                        // to accessibility services.
                        IconView.icon(cached, StringResources.stringResource(2131755106, composer), null, 0L, composer, 0, 12);
                    } else {
                        // Skipping keeps the composer's group structure aligned when this body
                        // does not run.
                        composer.skipToGroupEnd();
                    }
                    return unit;
    }
}
