/*
 * Forwards one text call unchanged to TextViews.text, so the colour, size and line rules and the
 * flag bits all keep that method's meaning.
 */
package unnamed;

/** Material's Text (TextViews.text) under the name ComposeLambda calls. */
public final class TextLabels {
    /**
     * Holds only a static method, so the private constructor keeps it from being instantiated.
     */
    private TextLabels() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, FontSpec fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyling style, Composer composer,
            int changed, int changed1, int defaults) {
        TextViews.text(text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, defaults);
    }
}
