/*
 * Draws a row of three clickable outlined icons, mail, star and code, inside a composition, each
 * wired to a click handler captured at construction. The composer first decides whether this group
 * must run; when it may skip, the whole group is skipped to its end. Each vector is built on a 24
 * by 24 viewport the first time it is needed and kept in a static cache field, so later
 * compositions reuse it instead of rebuilding the path. IconHelper.endRow is called between icons.
 */
package unnamed;

import java.util.ArrayList;

public final class IconRowContent implements Func3 {
    public final FrameSource2 onMailClick;
    public final FrameSource2 onStarClick;
    public final ExecutorHolder onCodeClick;

    public IconRowContent(final FrameSource2 onMailClick, final FrameSource2 onStarClick, ExecutorHolder onCodeClick) {
        this.onMailClick = onMailClick;
        this.onStarClick = onStarClick;
        this.onCodeClick = onCodeClick;
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final ComposableScope composableScope = (ComposableScope)o;
        final Composer composer = (Composer)o2;
        final int intValue = (int)o3;
        composableScope.getClass();
        // The low flag bit and whether the masked bits differ from 0x10 are passed to the
        // composer; with flags 0x10 the second argument is false, and when shouldExecute returns
        // false the else branch skips the group.
        if (composer.shouldExecute(intValue & 0x1, (intValue & 0x11) != 0x10)) {
            VectorIcon cacheHolder;
            // The mail icon is built only while its static cache is null; the assignment at the
            // end of this block fills the cache for later calls.
            if ((cacheHolder = MailIcons.mailIcon) == null) {
                final VectorBuilder vectorBuilder = new VectorBuilder("Outlined.MailOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                final int tint = ColorsHolder.TINT;
                final SolidFill brush = new SolidFill(Palette.DEFAULT);
                final ValueHolder2 valueHolder2 = new ValueHolder2((byte)22);
                // Coordinates live in the 24-unit viewport: the outline starts at (20, 4), runs
                // left to (4, 4), and the relative curve ends at (4 - 1.99, 4 + 2) = (2.01, 6),
                // rounding the top-left corner.
                valueHolder2.moveTo(20.0f, 4.0f);
                valueHolder2.lineTo(4.0f, 4.0f);
                valueHolder2.relCubicTo(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                valueHolder2.lineTo(2.0f, 18.0f);
                valueHolder2.relCubicTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                valueHolder2.relLineToX(16.0f);
                valueHolder2.relCubicTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                valueHolder2.lineTo(22.0f, 6.0f);
                valueHolder2.relCubicTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                valueHolder2.close();
                // The second subpath traces the inner body from (4, 18) up to (4, 8), down a V to
                // (12, 13), back up to (20, 8), and then relLineToY(10) drops to (20, 18).
                valueHolder2.moveTo(20.0f, 18.0f);
                valueHolder2.lineTo(4.0f, 18.0f);
                valueHolder2.lineTo(4.0f, 8.0f);
                valueHolder2.relLineTo(8.0f, 5.0f);
                valueHolder2.relLineTo(8.0f, -5.0f);
                valueHolder2.relLineToY(10.0f);
                valueHolder2.close();
                // The third subpath is the triangle between (12, 11), (4, 6) and (20, 6).
                valueHolder2.moveTo(12.0f, 11.0f);
                valueHolder2.lineTo(4.0f, 6.0f);
                valueHolder2.relLineToX(16.0f);
                valueHolder2.relLineTo(-8.0f, 5.0f);
                valueHolder2.close();
                // All three subpaths are added together as one path with the solid default-palette
                // brush.
                VectorBuilder.addPath(vectorBuilder, (ArrayList)valueHolder2.value, brush, 1.0f, 2, 1.0f);
                cacheHolder = vectorBuilder.build();
                MailIcons.mailIcon = cacheHolder;
            }
            // Two string resources are read through the composer for this icon, and the mail
            // callback handles its clicks.
            IconHelper.drawIcon(cacheHolder, IconHelper.stringResource(2131755346, composer), IconHelper.stringResource(2131755347, composer), this.onMailClick, composer, 0);
            IconHelper.endRow(0, composer);
            // The star icon is cached in QuadGeometry.focusedSpec and is built the same way
            // whenever that field is null.
            if ((cacheHolder = QuadGeometry.focusedSpec) == null) {
                final VectorBuilder vectorBuilder2 = new VectorBuilder("Outlined.StarOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                final int tint2 = ColorsHolder.TINT;
                final SolidFill brush2 = new SolidFill(Palette.DEFAULT);
                final ValueHolder2 valueHolder3 = new ValueHolder2((byte)22);
                // The outer star is traced point by point from (22, 9.24); a relative step such as
                // relLineTo(-7.19, -0.62) lands on (14.81, 8.62) before the path rises to the top
                // point at (12, 2).
                valueHolder3.moveTo(22.0f, 9.24f);
                valueHolder3.relLineTo(-7.19f, -0.62f);
                valueHolder3.lineTo(12.0f, 2.0f);
                valueHolder3.lineTo(9.19f, 8.63f);
                valueHolder3.lineTo(2.0f, 9.24f);
                valueHolder3.relLineTo(5.46f, 4.73f);
                valueHolder3.lineTo(5.82f, 21.0f);
                valueHolder3.lineTo(12.0f, 17.27f);
                valueHolder3.lineTo(18.18f, 21.0f);
                valueHolder3.relLineTo(-1.63f, -7.03f);
                valueHolder3.lineTo(22.0f, 9.24f);
                valueHolder3.close();
                // The second subpath is a smaller star starting at (12, 15.4) that forms the inner
                // edge of the outline.
                valueHolder3.moveTo(12.0f, 15.4f);
                valueHolder3.relLineTo(-3.76f, 2.27f);
                valueHolder3.relLineTo(1.0f, -4.28f);
                valueHolder3.relLineTo(-3.32f, -2.88f);
                valueHolder3.relLineTo(4.38f, -0.38f);
                valueHolder3.lineTo(12.0f, 6.1f);
                valueHolder3.relLineTo(1.71f, 4.04f);
                valueHolder3.relLineTo(4.38f, 0.38f);
                valueHolder3.relLineTo(-3.32f, 2.88f);
                valueHolder3.relLineTo(1.0f, 4.28f);
                valueHolder3.lineTo(12.0f, 15.4f);
                valueHolder3.close();
                VectorBuilder.addPath(vectorBuilder2, (ArrayList)valueHolder3.value, brush2, 1.0f, 2, 1.0f);
                cacheHolder = vectorBuilder2.build();
                QuadGeometry.focusedSpec = cacheHolder;
            }
            IconHelper.drawIcon(cacheHolder, IconHelper.stringResource(2131755353, composer), IconHelper.stringResource(2131755354, composer), this.onStarClick, composer, 0);
            IconHelper.endRow(0, composer);
            // The code icon is two chevrons: the left one runs from (9.4, 16.6) out to its tip at
            // (2, 12) and back, and the right one mirrors it from (14.6, 16.6) to its tip at (22,
            // 12).
            if ((cacheHolder = CodeIcons.codeIcon) == null) {
                final VectorBuilder vectorBuilder3 = new VectorBuilder("Outlined.Code", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                final int tint3 = ColorsHolder.TINT;
                final SolidFill brush3 = new SolidFill(Palette.DEFAULT);
                final ValueHolder2 valueHolder4 = new ValueHolder2((byte)22);
                valueHolder4.moveTo(9.4f, 16.6f);
                valueHolder4.lineTo(4.8f, 12.0f);
                valueHolder4.relLineTo(4.6f, -4.6f);
                valueHolder4.lineTo(8.0f, 6.0f);
                valueHolder4.relLineTo(-6.0f, 6.0f);
                valueHolder4.relLineTo(6.0f, 6.0f);
                valueHolder4.relLineTo(1.4f, -1.4f);
                valueHolder4.close();
                valueHolder4.moveTo(14.6f, 16.6f);
                valueHolder4.relLineTo(4.6f, -4.6f);
                valueHolder4.relLineTo(-4.6f, -4.6f);
                valueHolder4.lineTo(16.0f, 6.0f);
                valueHolder4.relLineTo(6.0f, 6.0f);
                valueHolder4.relLineTo(-6.0f, 6.0f);
                valueHolder4.relLineTo(-1.4f, -1.4f);
                valueHolder4.close();
                VectorBuilder.addPath(vectorBuilder3, (ArrayList)valueHolder4.value, brush3, 1.0f, 2, 1.0f);
                cacheHolder = vectorBuilder3.build();
                CodeIcons.codeIcon = cacheHolder;
            }
            // Unlike the other two calls, this one passes null for the second string and a nonzero
            // final flags value. No endRow follows because this is the last icon.
            IconHelper.drawIcon(cacheHolder, IconHelper.stringResource(2131755348, composer), null, this.onCodeClick, composer, 384);
        }
        else {
            // Skipping returns without building or drawing any icon.
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
