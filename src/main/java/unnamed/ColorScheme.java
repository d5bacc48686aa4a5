package unnamed;

/**
 * Material 3's colour scheme, packed colours in its order: primary (a), onPrimary, primaryContainer,
 * onPrimaryContainer, inversePrimary, secondary (f), onSecondary, secondaryContainer,
 * onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background (n),
 * onBackground, surface, onSurface (q), surfaceVariant, onSurfaceVariant, surfaceTint, inverseSurface,
 * inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline (A), outlineVariant,
 * scrim (C), surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest (G),
 * surfaceContainerLow, surfaceContainerLowest, surfaceDim.
 */
public final class ColorScheme extends ThemeColors {
    public final long a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r, s, t, u, v, w, x, y, z;
    public final long A, B, C, D, E, F, G, H, I, J;

    public ColorScheme(long[] colors) {
        super(colors);
        a = colors[0]; b = colors[1]; c = colors[2]; d = colors[3]; e = colors[4]; f = colors[5];
        g = colors[6]; h = colors[7]; i = colors[8]; j = colors[9]; k = colors[10]; l = colors[11];
        m = colors[12]; n = colors[13]; o = colors[14]; p = colors[15]; q = colors[16]; r = colors[17];
        s = colors[18]; t = colors[19]; u = colors[20]; v = colors[21]; w = colors[22]; x = colors[23];
        y = colors[24]; z = colors[25]; A = colors[26]; B = colors[27]; C = colors[28]; D = colors[29];
        E = colors[30]; F = colors[31]; G = colors[32]; H = colors[33]; I = colors[34]; J = colors[35];
    }

    /** The baseline light scheme of Material 3. */
    public static ColorScheme light() {
        long[] argb = {0xFF6750A4L, 0xFFFFFFFFL, 0xFFEADDFFL, 0xFF21005DL, 0xFFD0BCFFL, 0xFF625B71L,
                0xFFFFFFFFL, 0xFFE8DEF8L, 0xFF1D192BL, 0xFF7D5260L, 0xFFFFFFFFL, 0xFFFFD8E4L, 0xFF31111DL,
                0xFFFEF7FFL, 0xFF1D1B20L, 0xFFFEF7FFL, 0xFF1D1B20L, 0xFFE7E0ECL, 0xFF49454FL, 0xFF6750A4L,
                0xFF322F35L, 0xFFF5EFF7L, 0xFFB3261EL, 0xFFFFFFFFL, 0xFFF9DEDCL, 0xFF410E0BL, 0xFF79747EL,
                0xFFCAC4D0L, 0xFF000000L, 0xFFFEF7FFL, 0xFFF3EDF7L, 0xFFECE6F0L, 0xFFE6E0E9L, 0xFFF7F2FAL,
                0xFFFFFFFFL, 0xFFDED8E1L};
        long[] colors = new long[argb.length];
        for (int index = 0; index < argb.length; index++) {
            colors[index] = Launcher.color(argb[index]);
        }
        return new ColorScheme(colors);
    }
}
