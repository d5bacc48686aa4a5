package unnamed;

/** A text style as the app's type scale gives it (colour, size in sp, weight), and its copy. */
public class TextStyleSpec extends TypeStyle {
    public TextStyleSpec(long color, float fontSize, FontSpec fontWeight) {
        super(color, fontSize, fontWeight);
    }

    /**
     * TextStyle.copy as the callers pass it: a clear bit 0 of mask sets color, bit 1 fontSize (a
     * packed sp value), bit 2 or bit 5 the weight (fontWeight or weight2, a FontSpec); the other
     * arguments are parts of a style this one does not hold.
     */
    public static TextStyleSpec copy(TextStyling base, long color, long fontSize, Object fontWeight, Object weight2, long letterSpacing,
            long lineHeight, Object lineHeightStyle, int mask) {
        FontSpec weight = (mask & 4) == 0 && fontWeight instanceof FontSpec ? (FontSpec) fontWeight
                : (mask & 32) == 0 && weight2 instanceof FontSpec ? (FontSpec) weight2 : base.fontWeight;
        return new TextStyleSpec((mask & 1) == 0 ? color : base.color,
                (mask & 2) == 0 && fontSize != 0L ? Float.intBitsToFloat((int) fontSize) : base.fontSize, weight);
    }
}
