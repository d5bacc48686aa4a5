package unnamed;

/** A top bar's colours on a base colour: the base, and the scheme's content colour for it. */
public final class ColorSupport {
    private ColorSupport() {
    }

    public static TopBarColors colorsFor(long baseColor, Composer composer) {
        return new TopBarColors(baseColor, ColorLocals.contentColorFor(baseColor, composer));
    }
}
