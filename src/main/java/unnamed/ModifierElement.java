package unnamed;

/**
 * A modifier element that creates its node on first use and updates it with its values; a node
 * that is a LayoutNodeModifier measures and places what follows it in the chain.
 */
public abstract class ModifierElement implements Modifier.Layout {
    private ModifierNodeBase node;

    public abstract ModifierNodeBase create();

    public abstract void update(ModifierNodeBase node);

    public final ModifierNodeBase node() {
        if (node == null) {
            node = create();
        } else {
            update(node);
        }
        return node;
    }

    @Override
    public MeasureScope.Result measure(MeasureScope scope, Placeable.Measurable next, long constraints) {
        ModifierNodeBase current = node();
        if (current instanceof LayoutNodeModifier) {
            return ((LayoutNodeModifier) current).measure(scope, next, constraints);
        }
        Placeable placeable = next.measure(constraints);
        return scope.layout(placeable.width, placeable.height, () -> {
            placeable.place(0, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
