package unnamed;

/** A caption: small text in the caption style and the variant colour. */
public final class Labels {
    private Labels() {
    }

    public static void Caption(String caption, Modifier modifier, Composer composer, int changed) {
        TypeStyles styles = (TypeStyles) composer.consume(TypographyLocals.LOCAL_TYPE_SCALE);
        ThemeColors colors = (ThemeColors) composer.consume(ColorSchemes.localColorScheme);
        TextViews.text(caption, modifier, colors.onSurfaceVariant, 0L, 0L, null, 0L, 0, false, 0, 0, styles.caption, composer, 0, 0, 0x3000);
    }
}
