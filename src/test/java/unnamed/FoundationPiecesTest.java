/*
 * Checks three small pieces on plain values: a ruler set combined from two others, a word
 * segmenter stepping through a string, and a bounded index mapper that throws on an out-of-range
 * offset.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.text.BreakIterator;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

/** First-commit pieces of Compose foundation and UI: rulers, text segments, offset checks. */
public class FoundationPiecesTest {
    @Test
    public void innermostRulersTakeTheInnerEdgeOfEachSide() {
        RulerSet a = new RulerSet("a");
        RulerSet b = new RulerSet("b");
        RulerSet both = new RulerSet(new RulerSet[] {a, b});
        Map<Ruler, Float> values = new HashMap<>();
        values.put(a.getLeft(), 10f);
        values.put(b.getLeft(), 30f);
        values.put(a.getRight(), 200f);
        values.put(b.getRight(), 150f);
        values.put(a.getTop(), 5f);
        // Left takes the larger of 10 and 30 and right the smaller of 200 and 150, the inner edge
        // each way. Top has only a's 5, and bottom has no value in either set, so the -1 default
        // comes back.
        assertEquals(30f, both.getLeft().valueIn(values, 0f), 0f);
        assertEquals(150f, both.getRight().valueIn(values, 0f), 0f);
        assertEquals(5f, both.getTop().valueIn(values, 0f), 0f);
        assertEquals(-1f, both.getBottom().valueIn(values, -1f), 0f);
        assertEquals("innermostOf(RectRulers(a), RectRulers(b))", both.toString());
    }

    @Test
    public void wordSegmentsStepFromWordToWord() {
        TextSegmenter words = new TextSegmenter((byte) 1);
        words.backend = BreakIterator.getWordInstance();
        words.setText("ab, cd");
        // In "ab, cd" the word "ab" spans 0 to 2 and "cd" spans 4 to 6; the comma and space are
        // skipped. From 6 no word is left, so null comes back.
        assertArrayEquals(new int[] {0, 2}, words.nextRange(0));
        assertArrayEquals(new int[] {4, 6}, words.nextRange(2));
        assertNull(words.nextRange(6));
    }

    @Test(expected = IllegalStateException.class)
    public void anOffsetOutsideTheTextIsRefused() {
        // The expected exception ends the test at the first call that throws.
        new BoundedIndexMapper(3, 5).clampForward(2);
        new BoundedIndexMapper(3, 5).clampBackward(4);
    }
}
