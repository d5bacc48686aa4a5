package unnamed;

/** A text style under the name the capture screens give it (the type scale's styles are ones). */
public class TypeStyle extends TextStyling {
    public TypeStyle(long color, float fontSize, FontSpec fontWeight) {
        super(color, fontSize, fontWeight);
    }
}
