/*
 * Lays out the next node inside window insets. Its constraints shrink by the insets at the sides
 * chosen in sides, and the size it reports grows back by those insets, clamped to the outer
 * constraints. Its content is placed offset by the left and top insets. Sides that are not chosen
 * count as zero.
 */
package unnamed;

/**
 * windowInsetsPadding of some sides of insets: what follows is moved in by the insets at the sides set in
 * sides (Compose's WindowInsetsSides: 15 the left and right, 16 the top, 32 the bottom).
 */
public final class GradientBrushFactory implements Modifier.Layout {
    public final GradientBrush insets;
    public final int sides;

    public GradientBrushFactory(GradientBrush insets, int sides) {
        this.insets = insets;
        this.sides = sides;
    }

    @Override
    public MeasureScope.Result measure(MeasureScope scope, Placeable.Measurable next, long constraints) {
        // A single mask gates left and right together, so neither side can be padded alone.
        int left = (sides & 15) != 0 ? insets.left() : 0;
        int right = (sides & 15) != 0 ? insets.right() : 0;
        int top = (sides & 16) != 0 ? insets.top() : 0;
        int bottom = (sides & 32) != 0 ? insets.bottom() : 0;
        int maxWidth = MeasureScope.maxWidth(constraints);
        int maxHeight = MeasureScope.maxHeight(constraints);
        // Unbounded maxima pass through unchanged, and Math.max keeps each bound at zero or more.
        // For example, maxWidth 100 with left 10 and right 20 gives the child at most 70.
        Placeable placeable = next.measure(MeasureScope.constraints(
                Math.max(0, MeasureScope.minWidth(constraints) - left - right),
                maxWidth == MeasureScope.INFINITY ? maxWidth : Math.max(0, maxWidth - left - right),
                Math.max(0, MeasureScope.minHeight(constraints) - top - bottom),
                maxHeight == MeasureScope.INFINITY ? maxHeight : Math.max(0, maxHeight - top - bottom)));
        // A child 70 wide, with left 10 and right 20, reports 100 before clamping.
        return scope.layout(MeasureScope.constrainWidth(constraints, placeable.width + left + right),
                MeasureScope.constrainHeight(constraints, placeable.height + top + bottom), () -> {
                    placeable.place(left, top);
                    return kotlin.Unit.INSTANCE;
                });
    }
}
