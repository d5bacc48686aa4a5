package unnamed;

/**
 * Material's Text in the form the capture screens call it: the sixth argument is the text's
 * alignment (Sp) or null. (TextViews lays a line out at its natural width inside its parent, whose
 * alignment places it; the alignment of wrapped lines is left to that layout.)
 */
public final class Text {
    private Text() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Sp align, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, TextStyling style, Composer composer, int changed, int changed1,
            int defaults) {
        TextViews.text(text, modifier, color, fontSize, letterSpacing, null, lineHeight, overflow, softWrap, maxLines, minLines, style, composer,
                changed, changed1, defaults);
    }
}
