package unnamed;

/** Size modifiers (fillMaxSize, fillMaxWidth, size) under the names the screens call them by. */
public final class SizeModifiers {
    public static final Modifier fillMaxSize = Maps.fillMaxSize;

    private SizeModifiers() {
    }

    /** Modifier.fillMaxWidth(fraction). */
    public static Modifier fillWidth(Modifier modifier, float fraction) {
        return Maps.fillMaxWidth(modifier, fraction);
    }

    /** Modifier.size(size) in dp. */
    public static Modifier size(Modifier modifier, float size) {
        return Maps.size(modifier, size);
    }

    /** Modifier.fillMaxSize() under the result screen's name. */
    public static final Modifier fillMaxSizeModifier = Maps.fillMaxSize;

    /** Modifier.fillMaxWidth(fraction). */
    public static Modifier fillMaxWidth(Modifier modifier, float fraction) {
        return Maps.fillMaxWidth(modifier, fraction);
    }

    /** Modifier.size(width, height) in dp. */
    public static Modifier size(Modifier modifier, float width, float height) {
        return Maps.height(Maps.width(modifier, width), height);
    }

    /** Modifier.size(size) under the result screen's name. */
    public static Modifier squareSize(Modifier modifier, float size) {
        return Maps.size(modifier, size);
    }

    /** Modifier.heightIn(min, max) in dp (NaN: no bound): the height kept between the two, within the constraints. */
    public static Modifier heightIn(Modifier modifier, float min, float max) {
        return modifier.then(new Modifier.Layout() {
            @Override
            public MeasureScope.Result measure(MeasureScope scope, Placeable.Measurable next, long constraints) {
                int minHeight = MeasureScope.minHeight(constraints);
                int maxHeight = MeasureScope.maxHeight(constraints);
                if (!Float.isNaN(max)) {
                    maxHeight = Math.max(minHeight, Math.min(maxHeight, scope.density.roundToPx(max)));
                }
                if (!Float.isNaN(min)) {
                    minHeight = Math.min(maxHeight, Math.max(minHeight, scope.density.roundToPx(min)));
                }
                Placeable placeable = next.measure(MeasureScope.constraints(MeasureScope.minWidth(constraints), MeasureScope.maxWidth(constraints),
                        minHeight, maxHeight));
                return scope.layout(placeable.width, placeable.height, () -> {
                    placeable.place(0, 0);
                    return kotlin.Unit.INSTANCE;
                });
            }
        });
    }

    /** Modifier.height(height) in dp. */
    public static Modifier height(Modifier modifier, float height) {
        return Maps.height(modifier, height);
    }
}
