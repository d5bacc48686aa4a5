/*
 * Sets the paint's em-based letter spacing from a fixed pixel amount. It does this on both the
 * draw path and the measure path, so measured and drawn widths use the same spacing.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

// Letter spacing given in px, converted to ems of the scaled text size.
public final class LetterSpacingSpan extends MetricAffectingSpan {
    public final float letterSpacingPx;

    public LetterSpacingSpan(float letterSpacingPx) {
        this.letterSpacingPx = letterSpacingPx;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // For example, 2px at text size 20 and scale 1 gives 0.1. Masking off the sign bit takes
        // the absolute value, so a size of +0 or -0 skips the call rather than dividing by zero.
        float textScaleX = textPaint.getTextScaleX() * textPaint.getTextSize();
        if (Float.intBitsToFloat(Float.floatToIntBits(textScaleX) & 2147483647) != 0.0f) {
            textPaint.setLetterSpacing(this.letterSpacingPx / textScaleX);
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        float textScaleX = textPaint.getTextScaleX() * textPaint.getTextSize();
        if (Float.intBitsToFloat(Float.floatToIntBits(textScaleX) & 2147483647) != 0.0f) {
            textPaint.setLetterSpacing(this.letterSpacingPx / textScaleX);
        }
    }
}
