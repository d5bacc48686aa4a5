package unnamed;

import kotlin.Unit;

/** Material's Slider over 0 to 1, drawn with the build's slider pieces (Slider, ToggleDefaults). */
public final class ContentRendering {
    private ContentRendering() {
    }

    /**
     * A slider at value: its track in colors (the theme's accent ones when colors are not a
     * ToggleStyle), a 20 dp thumb of thumbShape at the value; while enabled, a press or a drag sets
     * the value and passes it to onValueChange. The interaction source is kept for the restart.
     */
    public static void render(float value, Binder onValueChange, Modifier modifier, boolean enabled, ShadowStyle colors,
            OutlineShape thumbShape, Stage interactionSource, Composer composer, int changed) {
        composer.startRestartGroup(-1303883986);
        ToggleStyle style;
        if (colors instanceof ToggleStyle) {
            style = (ToggleStyle) colors;
        } else {
            ThemeColors theme = (ThemeColors) composer.consume(ColorLocals.localColors);
            style = new ToggleStyle(theme.accent, theme.accent, theme.surfaceVariant, theme.outlineVariant, theme.outlineVariant);
        }
        Object slot = composer.rememberedValue();
        if (!(slot instanceof ToggleScope)) {
            slot = new ToggleScope(value, 0f, 1f, onValueChange);
            composer.updateRememberedValue(slot);
        }
        ToggleScope state = (ToggleScope) slot;
        state.onValueChange = onValueChange;
        if (state.getValue() != value) {
            state.value.setValue(value);
        }
        ToggleStyle trackStyle = style;
        xe1 thumb = (c, f) -> {
            Boxes.render(Backgrounds.apply(Sizing.size(EmptyModifier.INSTANCE, 20f), trackStyle.thumbColor, thumbShape), (Composer) c, 0);
            return Unit.INSTANCE;
        };
        Slider.INSTANCE.c(state, modifier, enabled, style, thumb, (s, c, flags) -> new ToggleLayoutAction(enabled, trackStyle).invoke(s, c, flags),
                0f, 0f, composer, 0, 0);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRenderer(value, onValueChange, modifier, enabled, colors, thumbShape, interactionSource, changed);
        }
    }
}
