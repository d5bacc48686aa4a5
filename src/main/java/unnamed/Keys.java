package unnamed;

/** Shared constants that the first commit reads off one merged holder: alignments. */
public final class Keys {
    /** The alignment a container centres its content by when it is given none. */
    public static final Alignment defaultAlignment = StateFactory.alignCenter;

    public static final BoxAlignment topStart = StateFactory.alignTopStart;

    /** The licences list's shape when the caller gives none. */
    public static final TabShape defaultShape = new TabShape();

    private Keys() {
    }

    /**
     * Material's AlertDialog: in a dialog (ComposeDialog.dialog, with properties), on a rounded surface of
     * containerColor (the scheme's surface when 0), its icon, title and text, then the dismiss and confirm
     * buttons in a row at the end; onDismissRequest runs where properties let back or a tap outside close it.
     */
    public static void alertDialog(FrameSource2 onDismissRequest, kotlin.jvm.functions.Function2 confirmButton, Modifier modifier,
            kotlin.jvm.functions.Function2 dismissButton, kotlin.jvm.functions.Function2 icon, kotlin.jvm.functions.Function2 title,
            kotlin.jvm.functions.Function2 text, OutlineShape shape, long containerColor, long iconContentColor, long titleContentColor,
            long textContentColor, WrapParams properties, Composer composer, int changed, int changed1) {
        ComposeDialog.dialog(onDismissRequest, properties, (c, flags) -> {
            Composer inner = (Composer) c;
            long color = containerColor != 0L ? containerColor : ((ColorScheme) inner.consume(ColorLocals.localColors)).surface;
            Surfaces.surface(modifier, shape != null ? shape : Shapes.rounded(28f), color, 0L, 0f, 0f,
                    (kotlin.jvm.functions.Function2) (c2, f2) -> {
                        Screens.column(inner, Sizes.paddingAll(EmptyModifier.INSTANCE, 24f), () -> {
                            for (kotlin.jvm.functions.Function2 part : new kotlin.jvm.functions.Function2[] {icon, title, text}) {
                                if (part != null) {
                                    part.invoke(inner, 0);
                                }
                            }
                            Surfaces.node(inner, new RowMeasurePolicy(Arrangements.rowDefault, Alignments.TOP), EmptyModifier.INSTANCE, () -> {
                                if (dismissButton != null) {
                                    dismissButton.invoke(inner, 0);
                                }
                                confirmButton.invoke(inner, 0);
                            });
                        });
                        return kotlin.Unit.INSTANCE;
                    }, inner, 0, 0);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
    }
}
