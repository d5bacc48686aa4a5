/*
 * Turns a string and style arguments into one layout node whose Node object is its measure policy,
 * drawing and semantics. text settles colour, size, weight, wrapping and line limit, then emits or
 * reuses the node. Node builds a StaticLayout when measured and keeps it for drawing.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import java.util.List;

/** Material's Text: a node that measures, draws and announces a string in a style and colour. */
public final class TextViews {
    private TextViews() {
    }

    /**
     * color and fontSize (a packed sp value) of 0 take the style's, then the content colour; the
     * defaults mask, as Text's, sets softWrap (bit 12) to true and maxLines (bit 13) to no limit.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, FontSpec fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyling style, Composer composer,
            int changed, int changed1, int defaults) {
        if (style == null) {
            style = TextStyling.DEFAULT;
        }
        // Colour falls back from the argument to the style to the ambient content colour; 0 and 16
        // both count as unset.
        long textColor = TextStyling.isSpecified(color) ? color
                : TextStyling.isSpecified(style.color) ? style.color : (Long) composer.consume(StyledContent.localContentColor);
        // The low 32 bits of a packed sp value hold the float's bits, so TextUnits.sp(16) gives
        // 16.0 here; 0 takes the style's size.
        float sp = fontSize != 0L ? Float.intBitsToFloat((int) fontSize) : style.fontSize;
        FontSpec weight = fontWeight != null ? fontWeight : style.fontWeight;
        boolean wrap = (defaults & 0x1000) != 0 || softWrap;
        // Bit 13 of defaults or a non-positive maxLines means no line limit.
        int lines = (defaults & 0x2000) != 0 || maxLines <= 0 ? Integer.MAX_VALUE : maxLines;
        Density density = (Density) composer.consume(CompositionLocals.localDensity);
        // Pixels are sp times density times font scale, e.g. 14 sp at density 2 and scale 1 gives
        // 28; weight 600 and up is bold, no soft wrap means one line, overflow 2 ellipsizes.
        Node node = new Node(text, textColor, sp * (density != null ? density.density * density.fontScale : 1f),
                weight != null && weight.weight >= 600, wrap ? lines : 1, overflow == 2);
        composer.startReplaceGroup(-1915413470);
        composer.startNode();
        // On first composition a new layout node is created; later passes reuse the one already in
        // the slot.
        if (composer.inserting) {
            composer.createNode(LayoutNode.constructor);
        } else {
            composer.useNode();
        }
        // The same Node fills the measure policy here and, appended to the modifier below, drawing
        // and semantics.
        Updater.set(NodeSetters.setMeasurePolicy, composer, node);
        Updater.set(NodeSetters.setCompositionLocalMap, composer, composer.currentCompositionLocalMap());
        Updater.set(NodeSetters.setModifier, composer, (modifier != null ? modifier : EmptyModifier.INSTANCE).then(node));
        // Closes the node, then the replace group, in reverse order of opening.
        composer.endGroup(true);
        composer.endGroup(false);
    }

    /** Lays the text out in the width it is given, draws it and gives it as the node's text. */
    static final class Node implements MeasurePolicy, Modifier.Draw, Modifier.Semantics {
        final String text;
        final long color;
        final float sizePx;
        final boolean bold;
        final int maxLines;
        final boolean ellipsis;
        StaticLayout layout;

        Node(String text, long color, float sizePx, boolean bold, int maxLines, boolean ellipsis) {
            this.text = text != null ? text : "";
            this.color = color;
            this.sizePx = sizePx;
            this.bold = bold;
            this.maxLines = maxLines;
            this.ellipsis = ellipsis;
        }

        @Override
        public MeasureScope.Result measure(MeasureScope scope, List<? extends Placeable.Measurable> measurables, long constraints) {
            TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
            paint.setTextSize(sizePx);
            paint.setColor(DrawScope.argb(color));
            paint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            int natural = (int) Math.ceil(android.text.Layout.getDesiredWidth(text, paint));
            int max = MeasureScope.maxWidth(constraints);
            // Unbounded width, or one line without ellipsis, lays out at the natural width;
            // otherwise it is capped, e.g. natural 300 with max 200 wraps at 200.
            int width = max == MeasureScope.INFINITY || maxLines == 1 && !ellipsis ? natural : Math.min(natural, max);
            layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 0))
                    .setMaxLines(maxLines)
                    .setEllipsize(ellipsis || maxLines != Integer.MAX_VALUE ? TextUtils.TruncateAt.END : null)
                    .build();
            // Height is the bottom of the last kept line; maxLines is at least 1, so the index is
            // not negative.
            int lines = Math.min(layout.getLineCount(), maxLines);
            return scope.layout(MeasureScope.constrainWidth(constraints, width),
                    MeasureScope.constrainHeight(constraints, layout.getLineBottom(lines - 1)), null);
        }

        @Override
        public void draw(DrawScope scope) {
            // Before the first measure there is no layout, so nothing is drawn.
            if (layout != null) {
                layout.draw(scope.canvas);
            }
        }

        @Override
        public void applySemantics(SemanticsReceiver receiver) {
            receiver.set(SemanticsHelpers.TEXT, text);
        }

        @Override
        public boolean equals(Object other) {
            // The cached layout is left out, so nodes built from the same inputs compare equal.
            return other instanceof Node && ((Node) other).text.equals(text) && ((Node) other).color == color && ((Node) other).sizePx == sizePx
                    && ((Node) other).bold == bold && ((Node) other).maxLines == maxLines && ((Node) other).ellipsis == ellipsis;
        }

        @Override
        public int hashCode() {
            // Hashes only text and colour, which equal nodes share, so it agrees with equals.
            return text.hashCode() * 31 + Long.hashCode(color);
        }
    }
}
