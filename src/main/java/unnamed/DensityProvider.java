package unnamed;

/**
 * Compose's Density: pixels per dp and the font scale, with the conversions between dp, sp and
 * pixels. Sizes are packed as two floats (width high); a text unit packs its kind (sp: 1, em: 2)
 * in bits 32 and up and its float value in the low 32 bits.
 */
public interface DensityProvider {
    long SP = 1L << 32;

    float density();

    float textScale();

    /** dp to pixels. */
    default float scaleToPixels(float dp) {
        return dp * density();
    }

    /** Pixels to dp. */
    default float scaleFromPixels(float px) {
        return px / density();
    }

    /** Integer pixels to dp. */
    default float intToUnits(int px) {
        return px / density();
    }

    /** dp to whole pixels (an infinite length stays unbounded). */
    default int roundedPixels(float dp) {
        float px = scaleToPixels(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    /** A text unit in sp to dp. */
    default float unitsOf(long textUnit) {
        return Float.intBitsToFloat((int) textUnit) * textScale();
    }

    /** A text unit in sp to pixels. */
    default float pixelsOf(long textUnit) {
        return scaleToPixels(unitsOf(textUnit));
    }

    default int roundedPixelsOf(long textUnit) {
        return Math.round(pixelsOf(textUnit));
    }

    /** dp to a text unit in sp. */
    default long packedUnits(float dp) {
        return SP | Float.floatToRawIntBits(dp / textScale()) & 0xFFFFFFFFL;
    }

    /** Pixels to a text unit in sp. */
    default long packedScaledUnits(float px) {
        return SP | Float.floatToRawIntBits(px / (textScale() * density())) & 0xFFFFFFFFL;
    }

    /** A size in dp to pixels (an unspecified size stays so). */
    default long sizeToPixels(long dpSize) {
        float w = Offsets.x(dpSize);
        float h = Offsets.y(dpSize);
        return Float.isNaN(w) || Float.isNaN(h) ? dpSize : Offsets.pack(scaleToPixels(w), scaleToPixels(h));
    }

    /** A size in pixels to dp (an unspecified size stays so). */
    default long sizeFromPixels(long size) {
        float w = Offsets.x(size);
        float h = Offsets.y(size);
        return Float.isNaN(w) || Float.isNaN(h) ? size : Offsets.pack(scaleFromPixels(w), scaleFromPixels(h));
    }
}
