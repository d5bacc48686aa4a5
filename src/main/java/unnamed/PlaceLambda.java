package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The placement block of a layout modifier node: places its measured child at the origin. */
public final class PlaceLambda implements Function1<Object, Unit> {
    public final PlacedChild placeable;
    public final byte variant;

    public PlaceLambda(PlacedChild placeable, byte variant) {
        this.placeable = placeable;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Object scope) {
        placeable.place(0, 0);
        return Unit.INSTANCE;
    }
}
