/*
 * Measures and places children along one main axis: vertically for a column, or horizontally for a
 * row when vertical is false. A first pass measures the unweighted children in order, each against
 * the main space still free. A second pass splits whatever remains among the weighted children by
 * weight. The arrangement turns the recorded main-axis sizes into offsets, and the placement block
 * puts each child at its offset, aligned across the axis.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Column layout: children one under another, spread by the arrangement and placed across by the
 * alignment. With vertical = false it is a row: children side by side, spread by the arrangement
 * and placed up and down by rowAlignment.
 */
public class ColumnMeasurePolicy implements MeasurePolicy {
    public final VerticalArrangement arrangement;
    public final HorizontalAlignment alignment;
    public final VerticalAlignment rowAlignment;
    public final boolean vertical;

    public ColumnMeasurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment) {
        this(arrangement, alignment, null, true);
    }

    /**
     * A row calls rowAlignment when placing its children, so it needs a non-null one; the column
     * constructor passes null because columns never read it.
     */
    protected ColumnMeasurePolicy(VerticalArrangement arrangement, HorizontalAlignment alignment, VerticalAlignment rowAlignment, boolean vertical) {
        this.arrangement = arrangement;
        this.alignment = alignment;
        this.rowAlignment = rowAlignment;
        this.vertical = vertical;
    }

    @Override
    public MeasureScope.Result measure(MeasureScope scope, List<? extends Placeable.Measurable> measurables, long constraints) {
        int maxMain = vertical ? MeasureScope.maxHeight(constraints) : MeasureScope.maxWidth(constraints);
        int maxCross = vertical ? MeasureScope.maxWidth(constraints) : MeasureScope.maxHeight(constraints);
        // The arrangement's spacing is rounded to whole pixels once and added before every child
        // except the first.
        int gap = scope.density.roundToPx(arrangement.getSpacing());
        List<Placeable> placeables = new ArrayList<>();
        int[] sizes = new int[measurables.size()];
        int used = 0;
        int cross = 0;
        // Unweighted children first; weighted ones (WeightModifier) then share what is left by weight.
        float totalWeight = 0f;
        for (int i = 0; i < measurables.size(); i++) {
            placeables.add(null);
            WeightModifier weight = WeightModifier.of(measurables.get(i));
            // Weights apply only under a bounded main size; with an unbounded one, a weighted
            // child is measured like any other child.
            if (weight != null && maxMain != MeasureScope.INFINITY) {
                totalWeight += weight.weight;
                // The gap before a weighted child is counted here, so the second pass adds only
                // the child's own size and remaining already excludes all gaps.
                used += i > 0 ? gap : 0;
                continue;
            }
            // Each child may take at most what the earlier children and gaps left, clamped at zero
            // when they overflowed.
            int left = maxMain == MeasureScope.INFINITY ? MeasureScope.INFINITY : Math.max(0, maxMain - used);
            Placeable placeable = measurables.get(i).measure(vertical ? MeasureScope.constraints(0, maxCross, 0, left)
                    : MeasureScope.constraints(0, left, 0, maxCross));
            placeables.set(i, placeable);
            sizes[i] = vertical ? placeable.height : placeable.width;
            used += sizes[i] + (i > 0 ? gap : 0);
            cross = Math.max(cross, vertical ? placeable.width : placeable.height);
        }
        int remaining = Math.max(0, maxMain - used);
        for (int i = 0; i < measurables.size(); i++) {
            if (placeables.get(i) != null) {
                continue;
            }
            WeightModifier weight = WeightModifier.of(measurables.get(i));
            // With 300 px remaining and weights 1 and 2, the shares come out as 100 and 200 px.
            int share = Math.round(remaining * weight.weight / totalWeight);
            // A fill weight forces the child to exactly its share; otherwise the child may be
            // smaller.
            int min = weight.fill ? share : 0;
            Placeable placeable = measurables.get(i).measure(vertical ? MeasureScope.constraints(0, maxCross, min, share)
                    : MeasureScope.constraints(min, share, 0, maxCross));
            placeables.set(i, placeable);
            sizes[i] = vertical ? placeable.height : placeable.width;
            used += sizes[i];
            cross = Math.max(cross, vertical ? placeable.width : placeable.height);
        }
        // The main size is the sum of children and gaps, and the cross size is the widest child;
        // both are clamped to the incoming constraints.
        int width = MeasureScope.constrainWidth(constraints, vertical ? cross : used);
        int height = MeasureScope.constrainHeight(constraints, vertical ? used : cross);
        int[] positions = new int[sizes.length];
        // Columns always arrange top to bottom as Ltr, while rows pass the scope's layout
        // direction on to the arrangement.
        arrangement.arrange(scope.density, vertical ? height : width, sizes, vertical ? LayoutDirection.Ltr : scope.layoutDirection, positions);
        return scope.layout(width, height, () -> {
            for (int i = 0; i < placeables.size(); i++) {
                Placeable placeable = placeables.get(i);
                if (vertical) {
                    // A child's own alignment modifier, when present, takes precedence over the
                    // column's alignment.
                    AlignmentModifier own = AlignmentModifier.of(measurables.get(i));
                    placeable.place(own != null ? own.alignX(placeable.width, width, scope.layoutDirection)
                            : alignment.align(placeable.width, width, scope.layoutDirection), positions[i]);
                } else {
                    placeable.place(positions[i], rowAlignment.align(placeable.height, height));
                }
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        // Any ColumnMeasurePolicy, including a ColumnPolicy, equals another when direction,
        // arrangement and both alignments match; the concrete class is not compared.
        if (!(other instanceof ColumnMeasurePolicy)) {
            return false;
        }
        ColumnMeasurePolicy that = (ColumnMeasurePolicy) other;
        return that.vertical == vertical && that.arrangement.equals(arrangement) && java.util.Objects.equals(that.alignment, alignment)
                && java.util.Objects.equals(that.rowAlignment, rowAlignment);
    }

    @Override
    public int hashCode() {
        return arrangement.hashCode() * 31 + java.util.Objects.hash(alignment, rowAlignment, vertical);
    }
}
