package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Modifier makers selected by kind: 0 is a text field's magnifier, given where it points (a function
 * giving a PackedOffset): a drawing element that keeps that point, packed, in state (a LongHolder)
 * each time it is drawn, with density the field's.
 */
public final class Lambda2 implements Binder {
    public final Density density;
    public final MutableState state;
    public final byte kind;

    public Lambda2(Density density, MutableState state, byte kind) {
        this.density = density;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object centerProvider) {
        return Modifiers.drawBehind(EmptyModifier.INSTANCE, scope -> {
            Object center = ((Function0) centerProvider).invoke();
            if (center instanceof PackedOffset) {
                state.setValue(new LongHolder(((PackedOffset) center).packed));
            }
            return Unit.INSTANCE;
        });
    }
}
