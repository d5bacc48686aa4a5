package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Composable blocks over a text state, selected by kind: 2 is a text field's trailing clear button
 * (the close icon), shown while there is text; a tap empties the state.
 */
public final class StateContentLambda implements Function2 {
    public final MutableState state;
    public final byte kind;

    public StateContentLambda(MutableState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Object text = state.getValue();
            if (text instanceof String && !((String) text).isEmpty()) {
                Function0<Object> onClear = () -> {
                    state.setValue("");
                    return Unit.INSTANCE;
                };
                IconViews.Icon(CaptureIcons.close.get(), null, Sizing.size(EmptyModifier.INSTANCE, 24f).then(InputNode.onTap(onClear, onClear)), 0L, composer, 0, 8);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
