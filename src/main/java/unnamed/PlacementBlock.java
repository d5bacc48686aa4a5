package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The placement of a layout with one measured child: the child at the layout's origin. */
public final class PlacementBlock implements Function1<Object, Unit> {
    public final PlacedChild placeable;
    public final byte kind;

    public PlacementBlock(PlacedChild placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope) {
        placeable.place(0, 0);
        return Unit.INSTANCE;
    }
}
