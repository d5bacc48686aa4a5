package unnamed;

/** The colour scheme given down the composition, and the content colour that goes on a scheme colour. */
public final class ColorLocals {
    public static final CompositionKey localColors = new CompositionKey(ColorScheme::light);

    private ColorLocals() {
    }

    /** The scheme's "on" colour for one of its container colours; 16L (unspecified) for any other. */
    public static long contentColorFor(long background, Composer composer) {
        ColorScheme s = (ColorScheme) composer.consume(localColors);
        long[][] pairs = {{s.a, s.b}, {s.c, s.d}, {s.f, s.g}, {s.h, s.i}, {s.j, s.k}, {s.l, s.m},
                {s.n, s.o}, {s.p, s.q}, {s.r, s.s}, {s.u, s.v}, {s.w, s.x}, {s.y, s.z}, {s.D, s.q},
                {s.E, s.q}, {s.F, s.q}, {s.G, s.q}, {s.H, s.q}, {s.I, s.q}, {s.J, s.q}};
        for (long[] pair : pairs) {
            if (pair[0] == background) {
                return pair[1];
            }
        }
        return 16L;
    }

    /** The app's text colours (ColorPaletteLocal.current) under the name the library rows read them by. */
    public static final CompositionLocal LOCAL_COLORS = ColorPaletteLocal.current;
}
