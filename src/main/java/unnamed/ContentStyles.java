package unnamed;

/** The licence sheet's default colours: all unspecified (16L), so the sheet takes the colour scheme's. */
public final class ContentStyles {
    private ContentStyles() {
    }

    public static ContentStyle remember(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == ComposerEmpty.marker) {
            value = new ContentStyle(16L, 16L, 16L, 16L);
            composer.updateRememberedValue(value);
        }
        return (ContentStyle) value;
    }
}
