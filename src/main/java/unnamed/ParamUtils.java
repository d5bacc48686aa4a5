package unnamed;

/** Shared helpers of several callers: the brightness and contrast of a page's enhancement as a linear map of pixel values. */
public final class ParamUtils {
    /** The one instance, which callers read to have the class initialised. */
    public static final ParamUtils instance = new ParamUtils();

    private ParamUtils() {
    }

    /** A spec for scale: a spec that is a function of the scale is applied to it; any other is the value. */
    public static Object resolve(GridScale scale, Object spec) {
        return spec instanceof kotlin.jvm.functions.Function1 ? ((kotlin.jvm.functions.Function1) spec).invoke(scale) : spec;
    }

    /** No change: no options, or brightness and contrast both 0. */
    public static boolean isIdentity(EnhanceOptions options) {
        return options == null || options.getBrightness() == 0f && options.getContrast() == 0f;
    }

    /** The gain: contrast -1..1 scales values by 0..2. */
    public static double alpha(EnhanceOptions options) {
        return 1.0 + options.getContrast();
    }

    /** The offset: brightness -1..1 shifts by up to the 0..255 range; the contrast gain pivots on mid-gray (128). */
    public static double beta(EnhanceOptions options) {
        return 255.0 * options.getBrightness() + 128.0 * (1.0 - alpha(options));
    }

    /** The hash of a class descriptor: its serial name, type parameters and element names. */
    public static Object zip(TypeInfo descriptor, TypeInfo[] typeParameters) {
        int result = descriptor.getDisplayName().hashCode();
        result = 31 * result + java.util.Arrays.hashCode(typeParameters);
        for (int i = 0; i < descriptor.getCount(); i++) {
            result = 31 * result + java.util.Objects.hashCode(descriptor.getNameAt(i));
        }
        return result;
    }

    /**
     * A labelled slider of the page editor (brightness or contrast, over PageViewModel.DEFAULT_RANGE, -1 to 1): the label and the
     * value as a signed percentage above a slider whose changes go to onValueChange.
     */
    public static void render(String label, float value, Binder onValueChange, Composer composer, int changed) {
        ThemeColors colors = (ThemeColors) composer.consume(ColorLocals.localColors);
        TypeScale type = (TypeScale) composer.consume(TypeStylesLocal.current);
        composer.startReplaceGroup(-1746271574);
        Object slot = composer.rememberedValue();
        if (!(slot instanceof ToggleScope)) {
            slot = new ToggleScope(value, PageViewModel.DEFAULT_RANGE.start, PageViewModel.DEFAULT_RANGE.endInclusive, onValueChange);
            composer.updateRememberedValue(slot);
        }
        composer.endReplaceGroup();
        ToggleScope state = (ToggleScope) slot;
        state.onValueChange = onValueChange;
        if (state.getValue() != value) {
            state.value.setValue(value);
        }
        ToggleStyle style = new ToggleStyle(colors.accent, colors.accent, colors.surfaceVariant, colors.outlineVariant, colors.outlineVariant);
        Surfaces.node(composer, new ColumnPolicy(Arrangements.columnDefault, UiDefaults.startAlignment), Maps.fillMaxWidth(EmptyModifier.INSTANCE, 1f), () -> {
            Surfaces.node(composer, new RowPolicy(new Pad(8f, true, new Support((byte) 0)), UiDefaults.rowCenter), EmptyModifier.INSTANCE, () -> {
                TextViews.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, type.bodyStyle, composer, 0, 0, 0x3000);
                int percent = Math.round(value * 100f);
                TextViews.text((percent > 0 ? "+" : "") + percent + "%", null, colors.onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0,
                        type.captionStyle, composer, 0, 0, 0x3000);
            });
            Slider.INSTANCE.c(state, null, true, style, null, (s, c, flags) -> new ToggleLayoutAction(true, style).invoke(s, c, flags),
                    0f, 0f, composer, 0, 0);
        });
    }

    /** Runs block (compiled form: the await scope, then the continuation) in the scope's await scope. */
    public static Object collectIn(Object scope, Object block, kotlin.coroutines.Continuation completion) {
        return PointerScopes.run(scope, (kotlin.jvm.functions.Function2) block, completion);
    }

    /** collectIn under the name the pointer-input handlers call it by. */
    public static Object runOnCoroutine(Object scope, Object block, kotlin.coroutines.Continuation completion) {
        return collectIn(scope, block, completion);
    }
}
