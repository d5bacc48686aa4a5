package unnamed;

import android.text.Layout;

/** The lines of a laid-out text (an android.text.Layout). */
public final class Metrics {
    public final Layout layout;
    public final int lineCount;

    public Metrics(Layout layout) {
        this.layout = layout;
        this.lineCount = layout.getLineCount();
    }

    /** The line that holds the character at offset (the last line past the end). */
    public int lineOf(int offset) {
        return layout.getLineForOffset(offset);
    }

    /** Where the line ends: after its last character, or after its last visible one. */
    public int offsetAt(int line, boolean visibleEnd) {
        return visibleEnd ? layout.getLineVisibleEnd(line) : layout.getLineEnd(line);
    }

    /** The index a selection starts from when none is given. */
    public static final int defaultIndex = 0;
}
