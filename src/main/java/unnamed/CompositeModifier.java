package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A modifier merged from several (R8), told apart by kind.
 * Kind 16: content inset by padding values (first: a getter of the offset it is moved down by, in
 * pixels; second: the padding, a TabSize; third: the Alignment that places it in the space it is given).
 * The getter is read while measuring, so a change of the value it reads lays the content out again.
 */
public final class CompositeModifier implements Modifier.Layout {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public CompositeModifier(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public MeasureScope.Result measure(MeasureScope scope, Placeable.Measurable next, long constraints) {
        TabSize padding = (TabSize) second;
        Alignment alignment = (Alignment) third;
        int left = scope.density.roundToPx(padding.a(scope.layoutDirection));
        int right = scope.density.roundToPx(padding.b(scope.layoutDirection));
        int bottom = scope.density.roundToPx(padding.c());
        int top = scope.density.roundToPx(padding.d());
        Object offsetValue = ((Function0) first).invoke();
        int offset = offsetValue instanceof Number ? ((Number) offsetValue).intValue() : 0;
        int horizontal = left + right;
        int vertical = top + bottom;
        int maxWidth = MeasureScope.maxWidth(constraints);
        int maxHeight = MeasureScope.maxHeight(constraints);
        Placeable placeable = next.measure(MeasureScope.constraints(0,
                maxWidth == MeasureScope.INFINITY ? maxWidth : Math.max(0, maxWidth - horizontal), 0,
                maxHeight == MeasureScope.INFINITY ? maxHeight : Math.max(0, maxHeight - vertical)));
        int width = MeasureScope.constrainWidth(constraints, placeable.width + horizontal);
        int height = MeasureScope.constrainHeight(constraints, placeable.height + vertical);
        long size = ((long) placeable.width << 32) | (placeable.height & 0xFFFFFFFFL);
        long space = ((long) (width - horizontal) << 32) | ((height - vertical) & 0xFFFFFFFFL);
        long position = alignment.align(size, space, scope.layoutDirection);
        return scope.layout(width, height, () -> {
            placeable.place(left + (int) (position >> 32), top + (int) position + offset);
            return kotlin.Unit.INSTANCE;
        });
    }
}
