package unnamed;

/**
 * Two material constants and a sizing: the radio button's size (20 dp; its ring is drawn within
 * it) and Modifier.width(IntrinsicSize.Max) of a menu's column.
 */
public final class Copier {
    public static final float LINE_WIDTH = 20f;

    private Copier() {
    }

    /**
     * Modifier.width(IntrinsicSize.Max): the content takes the width it wants (measured without a
     * width limit, so its widest child sets it), kept within the constraints.
     */
    public static Modifier wrap(Modifier modifier) {
        return modifier.then((Modifier.Layout) (scope, next, constraints) -> {
            Placeable placeable = next.measure(MeasureScope.constraints(0, MeasureScope.INFINITY,
                    MeasureScope.minHeight(constraints), MeasureScope.maxHeight(constraints)));
            int width = MeasureScope.constrainWidth(constraints, placeable.width);
            return scope.layout(width, placeable.height, () -> {
                placeable.place(0, 0);
                return kotlin.Unit.INSTANCE;
            });
        });
    }
}
