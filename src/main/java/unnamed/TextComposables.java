/*
 * Forwards text calls under two names, Text and text, to TextViews.text, passing every argument
 * unchanged, so both render the same way.
 */
package unnamed;

/** Material's Text under the names some screens call it by (see TextViews.text). */
public final class TextComposables {
    private TextComposables() {
    }

    /**
     * Capitalised name; the composer and its change and default masks are passed on as given, not
     * read here.
     */
    public static void Text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, FontSpec fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyling style, Composer composer,
            int changed, int changed1, int defaults) {
        TextViews.text(text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, defaults);
    }

    /**
     * Lower-case name with the same parameters, differing from Text only in its name.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, FontSpec fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyling style, Composer composer,
            int changed, int changed1, int defaults) {
        TextViews.text(text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, defaults);
    }
}
