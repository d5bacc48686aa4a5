/*
 * Measures children up to the full width, packs them greedily into lines, and sizes the layout to
 * the widest line and the stacked line heights. The placement block reuses the lines, tops and
 * heights found while measuring.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function3;

/** Foundation's FlowRow: children side by side, wrapped onto the next line when the width runs out. */
public final class FlowLayouts {
    private FlowLayouts() {
    }

    /**
     * horizontal spaces the children of a line, vertical (null: none) the lines; each child sits in
     * its line by alignment. content gets the row scope (ScopeState.INSTANCE), the composer and the flags.
     */
    public static void flowRow(Modifier modifier, VerticalArrangement horizontal, VerticalArrangement vertical, VerticalAlignment alignment,
            int maxItemsInEachRow, int maxLines, Function3 content, Composer composer, int changed, int defaults) {
        VerticalAlignment align = alignment != null ? alignment : Alignments.TOP;
        MeasurePolicy policy = (scope, measurables, constraints) -> {
            int maxWidth = MeasureScope.maxWidth(constraints);
            int gap = scope.density.roundToPx(horizontal.getSpacing());
            int lineGap = vertical != null ? scope.density.roundToPx(vertical.getSpacing()) : 0;
            List<List<Placeable>> lines = new ArrayList<>();
            List<Placeable> line = new ArrayList<>();
            int lineWidth = 0;
            for (Placeable.Measurable measurable : measurables) {
                Placeable placeable = measurable.measure(MeasureScope.constraints(0, maxWidth, 0, MeasureScope.maxHeight(constraints)));
                // A child starts a new line when it plus a gap would pass the max width, or when
                // the line already holds maxItemsInEachRow (if positive). Because an empty line
                // never breaks, an oversize child still gets a line of its own. With max 100, gap
                // 10 and widths 50 then 45: 50 + 10 + 45 = 105 > 100, so 45 wraps.
                if (!line.isEmpty() && (lineWidth + gap + placeable.width > maxWidth
                        || maxItemsInEachRow > 0 && line.size() >= maxItemsInEachRow)) {
                    lines.add(line);
                    line = new ArrayList<>();
                    lineWidth = 0;
                    // With a positive maxLines, measuring stops once that many lines are full, and
                    // the child that caused the break is dropped along with all that follow.
                    if (maxLines > 0 && lines.size() >= maxLines) {
                        break;
                    }
                }
                lineWidth += (line.isEmpty() ? 0 : gap) + placeable.width;
                line.add(placeable);
            }
            if (!line.isEmpty()) {
                lines.add(line);
            }
            int width = 0;
            int height = 0;
            int[] tops = new int[lines.size()];
            int[] heights = new int[lines.size()];
            for (int i = 0; i < lines.size(); i++) {
                int w = 0;
                for (Placeable placeable : lines.get(i)) {
                    w += (w == 0 ? 0 : gap) + placeable.width;
                    heights[i] = Math.max(heights[i], placeable.height);
                }
                width = Math.max(width, w);
                // Lines stack with lineGap between them: heights 20 and 30 with a gap of 8 give
                // tops 0 and 28 and a height of 58.
                tops[i] = height + (i > 0 ? lineGap : 0);
                height = tops[i] + heights[i];
            }
            int finalHeight = height;
            // The size is clamped into the constraints, but placement still uses the unclamped
            // line positions.
            return scope.layout(MeasureScope.constrainWidth(constraints, width), MeasureScope.constrainHeight(constraints, finalHeight), () -> {
                for (int i = 0; i < lines.size(); i++) {
                    int x = 0;
                    for (Placeable placeable : lines.get(i)) {
                        // Each child is offset within its line's height by the alignment, then x
                        // advances by its width plus the gap.
                        placeable.place(x, tops[i] + align.align(placeable.height, heights[i]));
                        x += placeable.width + gap;
                    }
                }
                return kotlin.Unit.INSTANCE;
            });
        };
        Surfaces.node(composer, policy, modifier != null ? modifier : EmptyModifier.INSTANCE, () -> content.invoke(ScopeState.INSTANCE, composer, 0));
    }
}
