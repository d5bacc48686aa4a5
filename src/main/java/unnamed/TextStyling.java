package unnamed;

/** A text style: colour (0 = unspecified), font size in sp and font weight. */
public class TextStyling {
    public static final TextStyling DEFAULT = new TextStyling(0L, 14f, FontSpec.NORMAL);

    public final long color;
    public final float fontSize;
    public final FontSpec fontWeight;

    public TextStyling(long color, float fontSize, FontSpec fontWeight) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
    }

    /** Whether a packed colour is set: 0 and Compose's Color.Unspecified (16) are not. */
    public static boolean isSpecified(long color) {
        return color != 0L && color != 16L;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextStyling && ((TextStyling) other).color == color && ((TextStyling) other).fontSize == fontSize
                && java.util.Objects.equals(((TextStyling) other).fontWeight, fontWeight);
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color) * 31 + Float.hashCode(fontSize);
    }
}
