package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The about screen's link rows: an icon, a title and a summary; a tap runs the link. */
public final class IconHelper {
    private IconHelper() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources.string(id, composer);
    }

    /** One row: the icon (24 dp, accent) beside the title and, when given, the summary under it. */
    public static void drawIcon(VectorIcon icon, String title, String summary, Function0 onClick, Composer composer, int changed) {
        ThemeColors colors = (ThemeColors) composer.consume(ColorLocals.localColors);
        TypeScale type = (TypeScale) composer.consume(TypeStylesLocal.current);
        Modifier row = SemanticsModifiers.semantics(Sizes.paddingSymmetric(Maps.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 16f, 12f),
                true, receiver -> {
                    ((SemanticsReceiver) receiver).set(SemanticsHelpers.TEXT, title);
                    ((SemanticsReceiver) receiver).set(SemanticsHelpers.ON_CLICK, onClick);
                    return Unit.INSTANCE;
                }).then(InputNode.onTap(onClick, onClick));
        Surfaces.node(composer, new RowPolicy(new Pad(16f, true, new Support((byte) 0)), UiDefaults.rowCenter), row, () -> {
            IconViews.icon(icon, null, Maps.size(EmptyModifier.INSTANCE, 24f), colors.accent, composer, 0, 0);
            Surfaces.node(composer, new ColumnPolicy(Arrangements.columnDefault, new HorizontalAlignment(-1f)), EmptyModifier.INSTANCE, () -> {
                TextViews.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, type.bodyStyle, composer, 0, 0, 0x3000);
                if (summary != null) {
                    TextViews.text(summary, null, colors.onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, type.captionStyle,
                            composer, 0, 0, 0x3000);
                }
            });
        });
    }

    /** The line that ends a row before the next one starts (a 1 dp divider). */
    public static void endRow(int changed, Composer composer) {
        ThemeColors colors = (ThemeColors) composer.consume(ColorLocals.localColors);
        Updater.spacer(composer, Checks.background(Maps.height(Maps.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 1f),
                colors.outlineVariant, ModifierHelpers.rectangle));
    }
}
