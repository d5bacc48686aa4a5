package unnamed;

import android.view.textclassifier.TextClassification;
import java.util.ArrayList;

/**
 * A text classifier's answer for a range of a text (packed as in TextRanges): the classification and
 * the icons of its actions, one for each action in order.
 */
public final class ClassificationResult {
    public final long range;
    public final String text;
    public final TextClassification classification;
    public final ArrayList icons;

    public ClassificationResult(long range, String text, TextClassification classification, ArrayList icons) {
        this.range = range;
        this.text = text;
        this.classification = classification;
        this.icons = icons;
    }
}
