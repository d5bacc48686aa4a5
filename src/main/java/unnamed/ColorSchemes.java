package unnamed;

/** ColorLocals.localColors under the name AppUiUtils reads. */
public final class ColorSchemes {
    public static final CompositionLocal localColorScheme = ColorLocals.localColors;

    private ColorSchemes() {
    }
}
