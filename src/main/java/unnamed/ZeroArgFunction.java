/*
 * Two-argument function picked by a tag. The int constructor gives tag 0, which composes with the
 * changed flags from Util.changedFlags(1). The no-argument constructor gives tag 1, which computes
 * a scroll amount from the measure scope's node position.
 */
package unnamed;

import kotlin.Unit;

public final class ZeroArgFunction implements SuspendFunction2 {

    public final byte tag;

    /**
     * The int argument is ignored; this constructor always sets tag 0.
     */
    public ZeroArgFunction(int i) {
        this.tag = 0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean z = true;
        switch (this.tag) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                Composition.compose(Util.changedFlags(1), composer);
                return Unit.INSTANCE;
            default:
                ScrollScope scrollScope = (ScrollScope) obj;
                MeasureScope measureScope = (MeasureScope) obj2;
                // Vertical orientation passes true to scrollAmount; every other orientation passes
                // false.
                if (((Orientation) measureScope.orientation.getValue()) != Orientation.Vertical) {
                    z = false;
                }
                return ScrollUtil.scrollAmount(measureScope.node.position(), z);
        }
    }

    public ZeroArgFunction() {
        this.tag = 1;
    }
}
