package unnamed;

/** Material's SliderDefaults: the track, a 16 dp bar filled up to the slider's value. */
public final class ToggleDefaults {
    public static final ToggleDefaults INSTANCE = new ToggleDefaults();

    private ToggleDefaults() {
    }

    /**
     * The track of state across the full width: the active colour up to the value, the inactive
     * colour after it. Stop indicator and ticks (null) are not drawn; gap and corner sizes in dp.
     */
    public void render(ToggleScope state, Modifier modifier, boolean enabled, ToggleStyle colors, Object drawStopIndicator,
            Object drawTick, float thumbTrackGapSize, float trackInsideCornerSize, Composer composer, int changed) {
        long active = enabled ? colors.activeTrackColor : colors.disabledActiveTrackColor;
        long inactive = enabled ? colors.inactiveTrackColor : colors.disabledInactiveTrackColor;
        float fraction = state.fraction();
        Modifier.Draw track = scope -> {
            float radius = scope.height / 2f;
            float split = scope.width * fraction;
            scope.drawRoundRect(inactive, 0f, 0f, scope.width, scope.height, radius);
            scope.drawRoundRect(active, 0f, 0f, split, scope.height, radius);
        };
        Modifier base = modifier != null ? modifier : EmptyModifier.INSTANCE;
        Updater.spacer(composer, Maps.fillMaxWidth(base, 1f).then(new SizeModifierElement(0f, 16f, 0f, 16f, 5)).then(track));
    }
}
