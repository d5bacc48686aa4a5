package unnamed;

/** ColorLocals.localColors under the name ContentLambda reads. */
public final class ColorSchemeLocals {
    public static final CompositionLocal LOCAL_COLOR_SCHEME = ColorLocals.localColors;

    private ColorSchemeLocals() {
    }
}
