package unnamed;

import kotlin.ranges.RangesKt;

import java.io.Serializable;
import kotlin.Unit;

/**
 * A drag of a crop corner (PaintOperation kind 1, split by role): each pointer change moves the
 * corner (data) of the quad in state (owner) to the pointer's position as a fraction of the image
 * at bounds (callback), the position taken relative to param.
 */
public final class CornerDrag implements Binder {
    public final Object owner;
    public final Serializable data;
    public final long param;
    public final Object callback;

    public CornerDrag(long l, Object owner, Serializable data, Object callback) {
        this.param = l;
        this.owner = owner;
        this.data = data;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        Serializable serializable = this.data;
        Object obj = this.owner;
        long l = this.param;
        Object obj2 = this.callback;
                MutableState state = (MutableState) obj;
                DragState gradient = (DragState) serializable;
                Geometry bounds = (Geometry) obj2;
                Change change = (Change) argument;
                change.consume();
                // Makes the pointer position relative to the origin held in param.
                long position = PackedFloats.minus(change.position, l);
                NormalizedQuad shape = ShapeConstants.DEFAULT;
                // The packed long holds x as float bits in the high 32 bits and y in the low 32
                // bits.
                float x = Float.intBitsToFloat((int) (position >> 32));
                float y = Float.intBitsToFloat((int) (position & 0xFFFFFFFFL));
                // Clamped to 0..1. For example, x=150, bounds.left=100 and bounds.width=200 give 0.25.
                float fractionX = RangesKt.coerceIn((x - bounds.left) / bounds.width, 0.0f, 1.0f);
                float fractionY = RangesKt.coerceIn((y - bounds.top) / bounds.height, 0.0f, 1.0f);
                state.setValue(ShapeConstants.update((NormalizedQuad) state.getValue(), gradient, new NormalizedPoint(fractionX, fractionY)));
                return unit;
    }
}
