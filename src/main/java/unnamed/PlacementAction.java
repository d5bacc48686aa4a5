package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Places what a layout of an anchored drag's anchors wraps (kind 10) at the state's offset along its
 * orientation; in a lookahead pass at the offset of the target.
 */
public final class PlacementAction implements Function1 {
    public final MeasureContext scope;
    public final AdjustableLayoutNode node;
    public final PlacedChild placeable;
    public final byte kind;

    public PlacementAction(MeasureContext scope, AdjustableLayoutNode node, PlacedChild placeable, byte kind) {
        this.scope = scope;
        this.node = node;
        this.placeable = placeable;
        this.kind = kind;
    }

    /** Kind 2: places each of a list's children at the origin. */
    public java.util.List items;

    public PlacementAction(java.util.ArrayList items, byte kind) {
        this(null, null, null, kind);
        this.items = items;
    }

    @Override
    public Object invoke(Object context) {
        if (kind == 2) {
            for (Object item : items) {
                ((PlacedChild) item).place(0, 0);
            }
            return kotlin.Unit.INSTANCE;
        }
        Config3 state = node.animatedValue;
        float offset = scope.isLookingAhead()
                ? state.currentTarget().positionOf(((ReadableState) state.getOffsetState()).getValue())
                : state.getOffset();
        int x = node.focusState == Orientation.Horizontal ? Math.round(offset) : 0;
        int y = node.focusState == Orientation.Vertical ? Math.round(offset) : 0;
        placeable.place(x, y);
        return kotlin.Unit.INSTANCE;
    }
}
