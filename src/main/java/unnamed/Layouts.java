package unnamed;

/** The measure policy of a column with an arrangement and an alignment. */
public final class Layouts {
    private Layouts() {
    }

    public static ColumnMeasurePolicy remember(VerticalArrangement arrangement, HorizontalAlignment alignment, Composer composer, int changed) {
        return LayoutMeasure.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }

    /**
     * Material's alert dialog content: on a surface of containerColor rounded by 28 dp, padded by 24 dp,
     * a column of the icon (centred), the title (centred under an icon, else at the start), the text
     * (scrolling by scrollState) and the buttons placed across by buttonsAlignment, each in its content
     * colour. Slots left null are left out.
     */
    public static void render(ComposableLambdaImpl buttons, ScrollState scrollState, SuspendFunction2 icon,
            SuspendFunction2 title, SuspendFunction2 text, Alignment buttonsAlignment, long containerColor,
            long buttonContentColor, long iconContentColor, long titleContentColor, long textContentColor, Composer composer, int changed) {
        composer.startRestartGroup(1522575799);
        Surfaces.surface(EmptyModifier.INSTANCE, Shapes.rounded(28f), containerColor, 0L, 0f, 0f, (kotlin.jvm.functions.Function2) (c, f) -> {
            Screens.column(composer, Sizes.paddingAll(EmptyModifier.INSTANCE, 24f), () -> {
                if (icon != null) {
                    slot(composer, iconContentColor, new AlignmentModifier(UiConstants.ALIGNMENT_FILLED)
                            .then(ModifierOps.withValue(EmptyModifier.INSTANCE, LayoutValues.STANDARD)), icon);
                }
                if (title != null) {
                    slot(composer, titleContentColor, ModifierOps.withValue(EmptyModifier.INSTANCE, LayoutValues.STANDARD)
                            .then(new AlignmentModifier(icon == null ? UiConstants.ALIGNMENT_EMPTY : UiConstants.ALIGNMENT_FILLED)), title);
                }
                if (text != null) {
                    slot(composer, textContentColor, Equality.applyTo(new WeightModifier(1f, false)
                            .then(ModifierOps.withValue(EmptyModifier.INSTANCE, LayoutValues.STANDARD)), scrollState), text);
                }
                slot(composer, buttonContentColor, new AlignmentModifier(buttonsAlignment), buttons);
            });
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 0);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FlowCombiner(buttons, scrollState, icon, title, text, buttonsAlignment, containerColor,
                    buttonContentColor, iconContentColor, titleContentColor, textContentColor, changed);
        }
    }

    /** One part of the dialog: a box with modifier, its content in color. */
    private static void slot(Composer composer, long color, Modifier modifier, kotlin.jvm.functions.Function2 content) {
        composer.startProvider(StyledContent.localContentColor, color);
        Surfaces.node(composer, Boxes.policy(UiConstants.DEFAULT_ALIGNMENT, false), modifier, () -> content.invoke(composer, 0));
        composer.endProvider();
    }
}
