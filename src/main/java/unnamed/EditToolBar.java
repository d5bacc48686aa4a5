/*
 * Draws three navigation items in a row, in the order crop, rotate, enhance, each with a vector
 * icon, a string-resource label and a remembered select callback. The invocation first settles the
 * scope's change bits, then either emits the items or skips the group when the composer reports
 * nothing to redo. The crop and rotate icons are built from path data on first use and kept in
 * static fields, while enhance's icon comes from IconProvider. An item is shown selected when its
 * tool is the current one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * The page editor's tool bar (ComposeLambda variant 7, split by role): an item for each tool (crop,
 * rotate, enhance) with its icon and label, the current one (first) selected; a tap gives the tool
 * to onSelect (second). Invoked as a row's content: scope, composer, changed flags.
 */
public final class EditToolBar implements Func3 {
    /**
     * Held as Object and cast in invoke: first to the current ImageEditTool, second to the
     * UnaryFunction that receives a tapped tool.
     */
    public final Object first;
    public final Object second;

    public EditToolBar(Object current, UnaryFunction onSelect) {
        this.first = current;
        this.second = onSelect;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ComposerEmpty empty = ComposerEmpty.marker;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
                    // These casts throw ClassCastException if the row passes other types, and p3
                    // must be a non-null Integer since it is unboxed.
                    ImageEditTool current = (ImageEditTool) first;
                    UnaryFunction onSelect = (UnaryFunction) second;
                    RowContentScope scope = (RowContentScope) p1;
                    Composer composer = (Composer) p2;
                    int flags = (Integer) p3;
                    // When bits 1 and 2 are both clear, the caller did not say whether the scope
                    // changed, so the composer is asked: 4 marks it changed, 2 unchanged. Example:
                    // flags 0 with an unchanged scope become 2.
                    if ((flags & 6) == 0) {
                        flags |= composer.changed(scope) ? 4 : 2;
                    }
                    // The second argument is false only when flags & 0x13 is exactly 18 (bits 1
                    // and 4 set, bit 0 clear); with flags 2 from the example, 2 & 0x13 is 2, so it
                    // is true.
                    if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                        VectorIcon cropIcon = CropIconHolder.cropIcon;
                        // The crop icon is built once and cached in a static field. Later calls
                        // reuse it.
                        if (cropIcon == null) {
                            IconBuilder builder = new IconBuilder("Outlined.Crop", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = ColorsHolder.TINT;
                            long color = ColorValues.DEFAULT;
                            SolidFill fill = new SolidFill(color);
                            PathBuilder path = new PathBuilder((byte) 22);
                            path.moveTo(17.0F, 15.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineTo(7.0F);
                            path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            path.horizontalLineTo(9.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(8.0F);
                            path.verticalLineToRelative(8.0F);
                            path.close();
                            path.moveTo(7.0F, 17.0F);
                            path.verticalLineTo(1.0F);
                            path.horizontalLineTo(5.0F);
                            path.verticalLineToRelative(4.0F);
                            path.horizontalLineTo(1.0F);
                            path.verticalLineToRelative(2.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(10.0F);
                            path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            path.horizontalLineToRelative(10.0F);
                            path.verticalLineToRelative(4.0F);
                            path.horizontalLineToRelative(2.0F);
                            path.verticalLineToRelative(-4.0F);
                            path.horizontalLineToRelative(4.0F);
                            path.verticalLineToRelative(-2.0F);
                            path.horizontalLineTo(7.0F);
                            path.close();
                            // The static field is written only after build returns, so it never
                            // holds a half-built icon.
                            IconBuilder.addPath(builder, (ArrayList) path.nodes, fill, 1.0F, 2, 1.0F);
                            cropIcon = builder.build();
                            CropIconHolder.cropIcon = cropIcon;
                        }
                        // The label is a string resource ID boxed inside the Trio and read back
                        // with intValue in the loop.
                        Integer cropLabel = 2131755107;
                        ImageEditTool cropTool = ImageEditTool.CROP;
                        // A Trio holds tool, icon and label in that order; the loop reads them
                        // back as first, second and third.
                        Trio cropEntry = new Trio(cropTool, cropIcon, cropLabel);
                        VectorIcon rotateIcon = MiscSupport.rotateIcon;
                        // The rotate icon is lazily built and cached in the same way.
                        if (rotateIcon == null) {
                            IconBuilder builder = new IconBuilder("Outlined.Rotate90DegreesCw", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                            int fillType = ColorsHolder.TINT;
                            long color = ColorValues.DEFAULT;
                            SolidFill fill = new SolidFill(color);
                            PathBuilder path = new PathBuilder((byte) 22);
                            path.moveTo(2.0F, 13.0F);
                            path.curveToRelative(0.0F, 4.97F, 4.03F, 9.0F, 9.0F, 9.0F);
                            path.curveToRelative(1.76F, 0.0F, 3.4F, -0.51F, 4.79F, -1.38F);
                            path.lineToRelative(-1.46F, -1.46F);
                            path.curveTo(13.34F, 19.69F, 12.2F, 20.0F, 11.0F, 20.0F);
                            path.curveToRelative(-3.86F, 0.0F, -7.0F, -3.14F, -7.0F, -7.0F);
                            path.reflectiveCurveToRelative(3.14F, -7.0F, 7.0F, -7.0F);
                            path.horizontalLineToRelative(0.17F);
                            path.lineTo(9.59F, 7.59F);
                            path.lineTo(11.0F, 9.0F);
                            path.lineToRelative(4.0F, -4.0F);
                            path.lineToRelative(-4.0F, -4.0F);
                            path.lineTo(9.58F, 2.41F);
                            path.lineTo(11.17F, 4.0F);
                            path.horizontalLineTo(11.0F);
                            path.curveTo(6.03F, 4.0F, 2.0F, 8.03F, 2.0F, 13.0F);
                            path.close();
                            path.moveTo(11.0F, 13.0F);
                            path.lineToRelative(6.0F, 6.0F);
                            path.lineToRelative(6.0F, -6.0F);
                            path.lineToRelative(-6.0F, -6.0F);
                            path.lineTo(11.0F, 13.0F);
                            path.close();
                            path.moveTo(17.0F, 16.17F);
                            path.lineTo(13.83F, 13.0F);
                            path.lineTo(17.0F, 9.83F);
                            path.lineTo(20.17F, 13.0F);
                            path.lineTo(17.0F, 16.17F);
                            path.close();
                            IconBuilder.addPath(builder, (ArrayList) path.nodes, fill, 1.0F, 2, 1.0F);
                            rotateIcon = builder.build();
                            MiscSupport.rotateIcon = rotateIcon;
                        }
                        // The array order is the display order.
                        Trio[] entries = new Trio[3];
                        entries[0] = cropEntry;
                        Integer rotateLabel = 2131755109;
                        ImageEditTool rotateTool = ImageEditTool.ROTATE;
                        entries[1] = new Trio(rotateTool, rotateIcon, rotateLabel);
                        // Unlike crop and rotate, this icon is requested from IconProvider on
                        // every pass that emits the items.
                        VectorIcon enhanceIcon = IconProvider.enhanceIcon();
                        Integer enhanceLabel = 2131755108;
                        ImageEditTool enhanceTool = ImageEditTool.ENHANCE;
                        entries[2] = new Trio(enhanceTool, enhanceIcon, enhanceLabel);
                        // Each iteration reads the composer's next remembered slot, so the three
                        // items use three slots in a fixed order; adding, removing or reordering
                        // entries changes which cached callback each item gets.
                        for (Trio entry : (List<Trio>) ArrayUtils.asList(entries)) {
                            ImageEditTool tool = (ImageEditTool) entry.first;
                            VectorIcon toolIcon = (VectorIcon) entry.second;
                            int labelRes = ((Number) entry.third).intValue();
                            boolean selected = current == tool;
                            // The select callback is remembered per tool and rebuilt when onSelect
                            // or the tool's ordinal changes.
                            boolean changedAny = composer.changed(onSelect) | composer.changedInt(tool.ordinal());
                            Object cached = composer.rememberedValue();
                            // The bitwise | makes both changed calls run on every pass, so the
                            // composer records both values even when the first already reports a
                            // change.
                            if (changedAny || cached == empty) {
                                // The new SelectLambda captures onSelect and this item's tool.
                                cached = new SelectLambda(onSelect, tool, (byte) 1);
                                composer.updateRememberedValue(cached);
                            }
                            // Icon and label content are lambdas remembered under fixed keys; the
                            // last argument forwards the scope's bits (flags & 0xe) together with
                            // constant bits for the other parameters.
                            NavigationItems.item(scope, selected, (NullaryFunction) cached, LambdaFactory.rememberLambda(1368430137, new IconLambda(toolIcon, (byte) 12), composer), null, false,
                                    LambdaFactory.rememberLambda(1897414908, new LabelLambda(labelRes, (byte) 0), composer), false, null, composer,
                                    flags & 0xe | 0x180c00);
                        }
                    } else {
                        // Nothing changed and execution is not forced, so the group's earlier
                        // output is kept.
                        composer.skipToGroupEnd();
                    }
                    // Unit is returned on both paths because Func3 must give a value.
                    return unit;
    }
}
