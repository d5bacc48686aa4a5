/*
 * Acts as a callback with two behaviours chosen by kind. Kind 0 draws the receiver's content, then
 * draws the Painter in holder shifted by offset. Any other kind handles one paragraph at a time:
 * it writes four floats per character into boxes for the part of the packed range l that falls
 * inside that paragraph, then shifts those boxes down by offsetY. The cursor and offsetY are
 * shared across calls and advanced on each one, so paragraphs must be passed in order and the
 * cursor must start where the first box belongs.
 */
package unnamed;

import kotlin.ranges.RangesKt;

import android.text.Layout;

import java.io.Serializable;
import kotlin.Unit;

public final class PaintOperation
implements Binder {
    public final byte kind;
    public final Object owner;
    public final Serializable data;
    public final long param;
    public final Object callback;

    public PaintOperation(FloatRect offset, Holder holder, long size, Brush brush) {
        this.kind = 0;
        this.owner = offset;
        this.data = holder;
        this.param = size;
        this.callback = brush;
    }

    /**
     * General constructor: kind selects the branch in invoke. For the box branch, l is the packed
     * text range, owner is the output array, data is the cursor and callback is the vertical
     * accumulator.
     */
    public PaintOperation(long l, Object owner, Serializable data, Object callback, byte kind) {
        this.kind = kind;
        this.param = l;
        this.owner = owner;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        Serializable serializable = this.data;
        Object obj = this.owner;
        long l = this.param;
        Object obj2 = this.callback;
        switch (this.kind) {
            case 0: {
                FloatRect offset = (FloatRect) obj;
                Holder holder = (Holder) serializable;
                long size = this.param;
                Brush brush = (Brush) obj2;
                DrawReceiver receiver = (DrawReceiver) argument;
                // The content is drawn before the painter, so the painter appears on top of it.
                receiver.drawContent();
                float dx = offset.x;
                float dy = offset.y;
                DrawContext layer = receiver.getDrawContext();
                ((DrawTransform) layer.transform).translateBy(dx, dy);
                try {
                    // The finally block undoes the translation even if drawing throws, so later
                    // drawing in the same context is not left shifted.
                    DrawScope.f(receiver, (Painter) holder.value, 0L, size, 0L, 0L, 0.0f, brush, 0, 890);
                }
                finally {
                    ((DrawTransform) layer.transform).translateBy(- dx, - dy);
                }
                return unit;
            }
            default: {
                float[] boxes = (float[]) obj;
                IndexRef cursor = (IndexRef) serializable;
                Accumulator offsetY = (Accumulator) obj2;
                ParagraphInfo info = (ParagraphInfo) argument;
                int startIndex = info.startIndex;
                LayoutInfo paragraph = info.paragraph;
                int endIndex = info.endIndex;
                // The global range is clamped to this paragraph. For example, range 5..20 and
                // paragraph 10..15 give 10..15, which is then converted to paragraph-local
                // indices.
                int rangeStart = startIndex > TextRanges.start(l) ? info.startIndex : TextRanges.start(l);
                int rangeEnd = endIndex >= TextRanges.end(l) ? TextRanges.end(l) : endIndex;
                long localRange = GammaUtils.textRange(info.toLocalIndex(rangeStart), info.toLocalIndex(rangeEnd));
                // The output slot where this paragraph's first box is written.
                int index = cursor.T;
                TextLayout textLayout = paragraph.d;
                int startOffset = TextRanges.start(localRange);
                int endOffset = TextRanges.end(localRange);
                Layout layout = textLayout.f;
                int textLength = layout.getText().length();
                // Checks the local range against the text length and the free space in boxes
                // before anything is written.
                if (startOffset < 0) {
                    Checks.fail("startOffset must be > 0");
                }
                if (startOffset >= textLength) {
                    Checks.fail("startOffset must be less than text length");
                }
                if (endOffset <= startOffset) {
                    Checks.fail("endOffset must be greater than startOffset");
                }
                if (endOffset > textLength) {
                    Checks.fail("endOffset must be smaller or equal to text length");
                }
                // Each character needs four slots, so 3 characters need at least 12 free floats
                // after index.
                if (boxes.length - index < (endOffset - startOffset) * 4) {
                    Checks.fail("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
                }
                // The end is exclusive, so the last line is looked up for the character at
                // endOffset - 1.
                int firstLine = textLayout.f(startOffset);
                int lastLine = textLayout.f(endOffset - 1);
                CharPositions positions = new CharPositions(textLayout);
                if (firstLine <= lastLine) {
                    int line = firstLine;
                    do {
                        int lineStart = layout.getLineStart(line);
                        int lineEnd = textLayout.e(line);
                        // Clips the requested range to the characters on this line.
                        int charStart = Math.max(startOffset, lineStart);
                        int charEnd = Math.min(endOffset, lineEnd);
                        float lineTop = textLayout.h(line);
                        float lineBottom = textLayout.d(line);
                        boolean ltr = layout.getParagraphDirection(line) == 1;
                        // Four floats per character: left, top, right, bottom.
                        for (int offset = charStart; offset < charEnd; ++offset) {
                            boolean rtlChar = layout.isRtlCharAt(offset);
                            float left;
                            float right;
                            // The edges depend on both the paragraph direction and the character
                            // direction. When the two differ in a certain way, the left edge is
                            // read from the next offset's position and the right edge from this
                            // offset's.
                            if (ltr && !rtlChar) {
                                left = positions.getPosition(offset, false, false, true);
                                right = positions.getPosition(offset + 1, true, true, true);
                            } else if (ltr && rtlChar) {
                                right = positions.getPosition(offset, false, false, false);
                                left = positions.getPosition(offset + 1, true, true, false);
                            } else if (!ltr && rtlChar) {
                                right = positions.getPosition(offset, false, false, true);
                                left = positions.getPosition(offset + 1, true, true, true);
                            } else {
                                left = positions.getPosition(offset, false, false, false);
                                right = positions.getPosition(offset + 1, true, true, false);
                            }
                            boxes[index] = left;
                            boxes[index + 1] = lineTop;
                            boxes[index + 2] = right;
                            boxes[index + 3] = lineBottom;
                            index += 4;
                        }
                        // Stops after lastLine. The enclosing check already ensures firstLine is
                        // not past it.
                        if (line == lastLine) break;
                        ++line;
                    } while (true);
                }
                // Covers exactly the boxes written for this paragraph, starting at the cursor
                // value from before the loop.
                int limit = cursor.T + 4 * TextRanges.length(localRange);
                for (int i = cursor.T; i < limit; i += 4) {
                    float top = boxes[i + 1];
                    float shift = offsetY.value;
                    // Adds the accumulated offset to each box's top and bottom, turning
                    // paragraph-local coordinates into coordinates for the whole text.
                    boxes[i + 1] = top + shift;
                    boxes[i + 3] = boxes[i + 3] + shift;
                }
                // Moves the cursor past this paragraph's boxes so the next call appends after
                // them.
                cursor.T = limit;
                // Adds paragraph.f to the shared offset, which is then applied to the next
                // paragraph's boxes.
                offsetY.value += paragraph.f;
                return unit;
            }
        }
    }
}
