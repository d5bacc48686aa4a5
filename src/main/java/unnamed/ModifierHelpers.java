package unnamed;

/** Shapes modifiers are drawn with: the plain rectangle (RectangleShape). */
public final class ModifierHelpers {
    public static final OutlineShape rectangle = new OutlineShape() {
    };

    private ModifierHelpers() {
    }

    /**
     * onGloballyPositioned: after each layout, the bounds in the root of what follows (left, top, right,
     * bottom) are kept in holder and handed to callback.
     */
    public static Modifier withCallback(InteractionSourceHolder holder, Binder callback) {
        return new Positioned(holder, callback);
    }

    static final class Positioned implements Modifier.Layout {
        final InteractionSourceHolder holder;
        final Binder callback;

        Positioned(InteractionSourceHolder holder, Binder callback) {
            this.holder = holder;
            this.callback = callback;
        }

        @Override
        public MeasureScope.Result measure(MeasureScope scope, Placeable.Measurable next, long constraints) {
            Placeable placeable = next.measure(constraints);
            return scope.layout(placeable.width, placeable.height, () -> {
                placeable.place(0, 0);
                if (scope.node != null) {
                    int[] root = scope.node.boundsInRoot();
                    holder.bounds = new int[] {root[0], root[1], root[0] + placeable.width, root[1] + placeable.height};
                    callback.invoke(holder.bounds);
                }
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
