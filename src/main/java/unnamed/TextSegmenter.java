/*
 * Finds the next or previous text segment around an offset, with the behavior chosen by mode. Mode
 * 0 uses BreakIterator boundaries. Mode 1 uses boundaries that start or end a run of letters and
 * digits. Any other mode uses the lines of a LayoutResult. backend holds the iterator in modes 0
 * and 1 and the layout otherwise, so setText feeds the first two modes and attachLayout the line
 * mode. Each range call returns range(start, end), or null when no segment exists in that
 * direction.
 */
package unnamed;

import java.text.BreakIterator;

public final class TextSegmenter extends AbstractTextSegmenter {
    public static final ResolvedTextDirection rtlDirection;
    public static final ResolvedTextDirection ltrDirection;
    /**
     * Cast to BreakIterator in modes 0 and 1 and to LayoutResult in the line mode.
     */
    public Object backend;
    public final byte mode;
    public static TextSegmenter characterInstance;
    public static TextSegmenter wordInstance;
    public static TextSegmenter lineInstance;

    static {
        rtlDirection = ResolvedTextDirection.Rtl;
        ltrDirection = ResolvedTextDirection.Ltr;
    }

    public TextSegmenter(final byte b) {
        super((byte) 0);
        this.mode = b;
    }

    @Override
    public final int[] nextRange(final int n) {
        int[] range = null;
        switch (mode) {
            default: {
                // Empty text, or an offset at or past the end, gives null.
                if (this.text().length() > 0 && n < this.text().length()) {
                    final Object backend = this.backend;
                    final ResolvedTextDirection rtlDirection = TextSegmenter.rtlDirection;
                    int n2;
                    // A negative offset starts from the line holding offset 0.
                    if (n < 0) {
                        if (backend == null) {
                            Objects2.checkNotNull("layoutResult");
                        }
                        n2 = ((LayoutResult) backend).metrics.lineOf(0);
                    }
                    else {
                        if (backend == null) {
                            Objects2.checkNotNull("layoutResult");
                        }
                        n2 = ((LayoutResult) backend).metrics.lineOf(n);
                        // Unless the offset starts its line, the next segment is the following line
                        if (this.offsetOf(n2, rtlDirection) != n) {
                            n2++;
                        }
                    }
                    final Object backend2 = this.backend;
                    if (backend2 == null) {
                        Objects2.checkNotNull("layoutResult");
                    }
                    // Past the last line there is no next segment; otherwise the range runs from
                    // the line's start edge to one past its end edge.
                    if (n2 < ((LayoutResult) backend2).metrics.lineCount) {
                        range = this.range(this.offsetOf(n2, rtlDirection), this.offsetOf(n2, TextSegmenter.ltrDirection) + 1);
                    }
                }
                return range;
            }
            case 1: {
                if (this.text().length() > 0 && n < this.text().length()) {
                    // Negative offsets are clamped to 0, then the loop walks boundaries forward
                    // until it reaches a word character.
                    int n3 = (n < 0) ? 0 : n;
                    do {
                        // The first word character found decides the result, and the search never
                        // goes past it. E.g. in "ab cd" with boundaries at 2, 3 and 5, starting
                        // from 2 skips the space; 3 is a word character and boundary 5 ends the
                        // word, giving (3, 5). If that next boundary does not end a word, the
                        // result is null.
                        if (this.isWordChar(n3) || (this.isWordChar(n3) && (n3 == 0 || !this.isWordChar(n3 - 1)))) {
                            final Object backend3 = this.backend;
                            if (backend3 == null) {
                                Objects2.checkNotNull("impl");
                            }
                            final int following = ((BreakIterator) backend3).following(n3);
                            if (following != -1 && this.isWordEnd(following)) {
                                range = this.range(n3, following);
                            }
                            return range;
                        }
                        final Object backend4 = this.backend;
                        if (backend4 == null) {
                            Objects2.checkNotNull("impl");
                        }
                        // BreakIterator.following returns -1 (DONE) past the last boundary, which
                        // ends the loop and returns null.
                        n3 = ((BreakIterator) backend4).following(n3);
                    } while (n3 != -1);
                }
                return range;
            }
            case 0: {
                final int length = this.text().length();
                if (length > 0 && n < length) {
                    int n3 = (n < 0) ? 0 : n;
                    do {
                        final Object backend5 = this.backend;
                        if (backend5 == null) {
                            Objects2.checkNotNull("impl");
                        }
                        // The first boundary at or after the offset starts the segment, and the
                        // next boundary ends it; e.g. with boundaries at 0, 1 and 2, offset 1
                        // gives (1, 2). No following boundary gives null.
                        if (((BreakIterator) backend5).isBoundary(n3)) {
                            final Object backend6 = this.backend;
                            if (backend6 == null) {
                                Objects2.checkNotNull("impl");
                            }
                            final int following3 = ((BreakIterator) backend6).following(n3);
                            if (following3 == -1) {
                                return null;
                            }
                            return this.range(n3, following3);
                        }
                        final Object backend7 = this.backend;
                        if (backend7 == null) {
                            Objects2.checkNotNull("impl");
                        }
                        n3 = ((BreakIterator) backend7).following(n3);
                    } while (n3 != -1);
                }
                return range;
            }
        }
    }
    
    @Override
    public void setText(final String text) {
        // Modes 0 and 1 keep the text and reset the iterator on it; any other mode defers to the
        // superclass.
        switch (this.mode) {
            default: {
                super.setText(text);
                return;
            }

            case 1: {
                this.text = text;
                final Object backend2 = this.backend;
                if (backend2 == null) {
                    Objects2.checkNotNull("impl");
                }
                ((BreakIterator)backend2).setText(text);
                return;
            }

            case 0: {
                this.text = text;
                final Object backend3 = this.backend;
                if (backend3 == null) {
                    Objects2.checkNotNull("impl");
                }
                ((BreakIterator)backend3).setText(text);
                return;
            }
            }
    }

    @Override
    public final int[] previousRange(final int n) {
        int[] range = null;
        switch (mode) {
            default: {
                // Nothing precedes offset 0 or empty text, so both give null.
                if (this.text().length() > 0 && n > 0) {
                    final int length = this.text().length();
                    final Object backend = this.backend;
                    final ResolvedTextDirection ltrDirection = TextSegmenter.ltrDirection;
                    int n2;
                    // An offset past the end uses the line that holds the end of the text.
                    if (n > length) {
                        if (backend == null) {
                            Objects2.checkNotNull("layoutResult");
                        }
                        n2 = ((LayoutResult) backend).metrics.lineOf(this.text().length());
                    }
                    else {
                        if (backend == null) {
                            Objects2.checkNotNull("layoutResult");
                        }
                        n2 = ((LayoutResult) backend).metrics.lineOf(n);
                        // Unless the offset is just past its line's end, the previous segment is the line before
                        if (this.offsetOf(n2, ltrDirection) + 1 != n) {
                            n2--;
                        }
                    }
                    // A negative line means the offset was in the first line, so there is no
                    // previous segment.
                    if (n2 >= 0) {
                        range = this.range(this.offsetOf(n2, TextSegmenter.rtlDirection), this.offsetOf(n2, ltrDirection) + 1);
                    }
                }
                return range;
            }
            case 1: {
                final int length2 = this.text().length();
                if (length2 > 0 && n > 0) {
                    // Clamps to the text length, then walks boundaries backward until one follows
                    // a word character or ends a word.
                    int n3 = (n > length2) ? length2 : n;
                    do {
                        if (n3 <= 0 || this.isWordChar(n3 - 1) || this.isWordEnd(n3)) {
                            final Object backend3 = this.backend;
                            if (backend3 == null) {
                                Objects2.checkNotNull("impl");
                            }
                            final int preceding2 = ((BreakIterator) backend3).preceding(n3);
                            // The range is kept only when the preceding boundary starts a word;
                            // e.g. in "ab cd" with boundaries at 3 and 5, offset 5 gives (3, 5).
                            if (preceding2 != -1 && this.isWordChar(preceding2) && (preceding2 == 0 || !this.isWordChar(preceding2 - 1))) {
                                range = this.range(preceding2, n3);
                            }
                            return range;
                        }
                        final Object backend2 = this.backend;
                        if (backend2 == null) {
                            Objects2.checkNotNull("impl");
                        }
                        n3 = ((BreakIterator) backend2).preceding(n3);
                    } while (n3 != -1);
                }
                return range;
            }
            case 0: {
                final int length3 = this.text().length();
                if (length3 > 0 && n > 0) {
                    int n4 = (n > length3) ? length3 : n;
                    do {
                        final Object backend4 = this.backend;
                        if (backend4 == null) {
                            Objects2.checkNotNull("impl");
                        }
                        // Mirrors the forward case: the segment runs from the boundary before the
                        // first boundary at or before the offset up to that boundary, or is null
                        // at the start.
                        if (((BreakIterator) backend4).isBoundary(n4)) {
                            final Object backend5 = this.backend;
                            if (backend5 == null) {
                                Objects2.checkNotNull("impl");
                            }
                            final int preceding3 = ((BreakIterator) backend5).preceding(n4);
                            if (preceding3 == -1) {
                                return null;
                            }
                            return this.range(preceding3, n4);
                        }
                        final Object backend6 = this.backend;
                        if (backend6 == null) {
                            Objects2.checkNotNull("impl");
                        }
                        n4 = ((BreakIterator) backend6).preceding(n4);
                    } while (n4 != -1);
                }
                return range;
            }
        }
    }
    
    /**
     * For the line mode only: the text is stored without touching any iterator, and the layout
     * becomes backend.
     */
    public void attachLayout(final String text, final LayoutResult backend) {
        this.text = text;
        this.backend = backend;
    }
    
    // Offset of the line's edge on the given side: its start, or its last character
    public int offsetOf(final int n, final ResolvedTextDirection direction) {
        final Object backend = this.backend;
        if (backend == null) {
            Objects2.checkNotNull("layoutResult");
        }
        final int line = ((LayoutResult) backend).lineForOffset(n);
        final Object backend2 = this.backend;
        if (backend2 == null) {
            Objects2.checkNotNull("layoutResult");
        }
        // Both branches read backend as a LayoutResult, so this works only in the line mode.
        if (direction != ((LayoutResult)backend2).directionOfLine(line)) {
            final Object backend3 = this.backend;
            if (backend3 == null) {
                Objects2.checkNotNull("layoutResult");
            }
            return ((LayoutResult)backend3).lineForOffset(n);
        }
        final Object backend4 = this.backend;
        if (backend4 == null) {
            Objects2.checkNotNull("layoutResult");
        }
        return ((LayoutResult) backend4).metrics.offsetAt(n, false) - 1;
    }
    
    public boolean isWordEnd(final int n) {
        // True at n when the character before is a letter or digit and n is the text's end or the
        // next character is not; e.g. in "ab c", n 2 is a word end and n 1 is not.
        return n > 0 && this.isWordChar(n - 1) && (n == this.text().length() || !this.isWordChar(n));
    }
    
    public boolean isWordChar(final int n) {
        // Out-of-range offsets count as non-word. codePointAt reads a whole surrogate pair at its
        // high half, so letters outside the basic plane count as word characters.
        return n >= 0 && n < this.text().length() && Character.isLetterOrDigit(this.text().codePointAt(n));
    }
}
