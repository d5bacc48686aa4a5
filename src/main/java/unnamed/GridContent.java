package unnamed;

import kotlin.Unit;

/** A grid of square cells drawn in a box. */
public final class GridContent {
    private GridContent() {
    }

    /** A dp value packed in the low 32 bits of a long (as packed units are). */
    private static float dp(long packed) {
        return Float.intBitsToFloat((int) packed);
    }

    /**
     * A box as big as constraints allow (their bounded maximum, else their minimum); inside it, inset by
     * left, top, right and bottom (dp), style.columns by style.rows square cells of style.color, spacing
     * (dp) apart, as large as fit, their block placed in the inset space by alignment.
     */
    public static void layout(GridStyle style, LayoutConstraints constraints, GridAlignment alignment, long left, long top, long right,
            long bottom, long spacing, Composer composer, int changed) {
        composer.startRestartGroup(-860104372);
        LayoutDirection direction = (LayoutDirection) composer.consume(CompositionLocals.localLayoutDirection);
        int maxWidth = LayoutConstraints.maxWidth(constraints.packed);
        int maxHeight = LayoutConstraints.maxHeight(constraints.packed);
        int width = maxWidth != Integer.MAX_VALUE ? maxWidth : MeasureScope.minWidth(constraints.packed);
        int height = maxHeight != Integer.MAX_VALUE ? maxHeight : MeasureScope.minHeight(constraints.packed);
        Modifier sized = (Modifier.Layout) (scope, next, outer) -> {
            Placeable placeable = next.measure(MeasureScope.constraints(width, width, height, height));
            return scope.layout(width, height, () -> {
                placeable.place(0, 0);
                return Unit.INSTANCE;
            });
        };
        Consumer onDraw = new Consumer() {
            @Override
            public Object accept(Object value) {
                DrawScope s = (DrawScope) value;
                int columns = Math.max(1, style.columns);
                int rows = Math.max(1, style.rows);
                float gap = s.toPx(dp(spacing));
                float x0 = s.toPx(dp(left));
                float y0 = s.toPx(dp(top));
                float areaWidth = Math.max(0f, s.width - x0 - s.toPx(dp(right)));
                float areaHeight = Math.max(0f, s.height - y0 - s.toPx(dp(bottom)));
                float cell = Math.max(0f, Math.min((areaWidth - (columns - 1) * gap) / columns, (areaHeight - (rows - 1) * gap) / rows));
                int blockWidth = Math.round(columns * cell + (columns - 1) * gap);
                int blockHeight = Math.round(rows * cell + (rows - 1) * gap);
                long offset = alignment.align((long) blockWidth << 32 | blockHeight & 0xFFFFFFFFL,
                        (long) Math.round(areaWidth) << 32 | Math.round(areaHeight) & 0xFFFFFFFFL, direction);
                float x = x0 + (int) (offset >> 32);
                float y = y0 + (int) offset;
                for (int row = 0; row < rows; row++) {
                    for (int column = 0; column < columns; column++) {
                        float cellLeft = x + column * (cell + gap);
                        float cellTop = y + row * (cell + gap);
                        s.drawRect(style.color, cellLeft, cellTop, cellLeft + cell, cellTop + cell);
                    }
                }
                return Unit.INSTANCE;
            }
        };
        Drawing.canvas(0, onDraw, composer, sized);
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new GridLayoutAction(style, constraints, alignment, left, top, right, bottom, spacing, changed);
        }
    }
}
