package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The placement of a layout with one child: the child at the layout's origin. */
public final class PlacementBlock implements Function0<Unit> {
    public final Placeable placeable;
    public final byte kind;

    public PlacementBlock(Placeable placeable, byte kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        placeable.place(0, 0);
        return Unit.INSTANCE;
    }
}
