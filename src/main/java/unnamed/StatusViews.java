/*
 * Composes the export status screen and two of its bodies, each reading the theme colours and type
 * scale from the composer's locals. statusScreen puts a StatusContentLambda on a full-size
 * rectangular surface in the background colours. loadingContent shows the progress as a
 * percentage, an optional page count and a drawn bar. messageContent shows an icon, a title and a
 * message in a column.
 */
package unnamed;

/** The parts of the export status screen (StatusContentLambda lays them out). */
public final class StatusViews {
    private StatusViews() {
    }

    /** The whole screen: the state's content and buttons on the theme's background. */
    public static void statusScreen(ViewState state, Binder onAction, Composer composer, int changed) {
        // This start must be matched by endRestartGroup below, before anything else is emitted in
        // this group.
        composer.startRestartGroup(-1137470125);
        ThemeColors colors = (ThemeColors) composer.consume(ColorLocals.localColors);
        Surfaces.surface(Maps.fillMaxSize, ModifierHelpers.rectangle, colors.background, colors.onBackground, 0f, 0f,
                new StatusContentLambda(state, onAction), composer, 0, 0);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        // Only when the composer hands back a scope does it get a block: a kind 1
        // StatusContentLambda over the same state and onAction.
        if (scope != null) {
            scope.block = new StatusContentLambda(state, onAction, 1);
        }
    }

    /** An export in progress: how far it is (a bar and the percentage) and the pages done of all. */
    public static void loadingContent(LoadingState state, Composer composer, int changed) {
        ThemeColors colors = (ThemeColors) composer.consume(ColorLocals.localColors);
        TypeScale type = (TypeScale) composer.consume(TypeStylesLocal.current);
        // The progress is clamped to 0..1, so 1.2 shows "100%" with a full bar and -0.1 shows "0%"
        // with an empty one.
        float progress = Math.max(0f, Math.min(1f, state.progress));
        Surfaces.node(composer, new ColumnPolicy(Arrangements.columnDefault, UiDefaults.columnAlignment), EmptyModifier.INSTANCE, () -> {
            // The rounding is to the nearest whole percent: 0.456 becomes 45.6, then "46%".
            TextViews.text(Math.round(progress * 100) + "%", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, type.titleStyle,
                    composer, 0, 0, 0x3000);
            // With a total of zero or less, the "done / total" line is left out rather than
            // showing "0 / 0".
            if (state.total > 0) {
                TextViews.text(state.done + " / " + state.total, null, colors.onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0,
                        type.bodyStyle, composer, 0, 0, 0x3000);
            }
            // The bar is 240 by 4 with 12 of padding all round; the track is drawn first and the
            // accent fill over it, width times progress, so 0.25 fills the left quarter.
            Modifier bar = Modifiers.drawBehind(Maps.height(Maps.width(Sizes.paddingAll(EmptyModifier.INSTANCE, 12f), 240f), 4f), scope -> {
                DrawScope draw = (DrawScope) scope;
                draw.drawRect(colors.surfaceVariant, 0f, 0f, draw.width, draw.height);
                draw.drawRect(colors.accent, 0f, 0f, draw.width * progress, draw.height);
                return kotlin.Unit.INSTANCE;
            });
            // The spacer has no content of its own and only carries the bar's modifier.
            Updater.spacer(composer, bar);
        });
    }

    /** A finished or failed export: its icon (48 dp), a title and a message, centred. */
    public static void messageContent(IconAsset icon, String title, String message, Composer composer, int changed) {
        ThemeColors colors = (ThemeColors) composer.consume(ColorLocals.localColors);
        TypeScale type = (TypeScale) composer.consume(TypeStylesLocal.current);
        Surfaces.node(composer, new ColumnPolicy(new Pad(12f, false, new Support((byte) 0)), UiDefaults.columnAlignment),
                EmptyModifier.INSTANCE, () -> {
                    // The icon is 48 dp, tinted with the accent colour, with no content
                    // description.
                    IconViews.icon(icon.get(), null, Maps.size(EmptyModifier.INSTANCE, 48f), colors.accent, composer, 0, 0);
                    TextViews.text(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, type.titleStyle, composer, 0, 0, 0x3000);
                    // The message uses the onSurfaceVariant colour, while the title passes 0L for
                    // its colour.
                    TextViews.text(message, null, colors.onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, type.bodyStyle,
                            composer, 0, 0, 0x3000);
                });
    }
}
