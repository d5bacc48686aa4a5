/*
 * A three-argument composable lambda that renders a toggle through ToggleDefaults.INSTANCE with
 * the stored enabled value and modifier, passing null and 0f for the remaining slots.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ToggleLayoutAction implements Function3 {
    public final boolean enabled;
    public final ToggleStyle modifier;

    public ToggleLayoutAction(boolean enabled, ToggleStyle modifier) {
        super();
        this.enabled = enabled;
        this.modifier = modifier;
    }

    @Override  // unnamed.ComposableFunction
    public final Object invoke(Object a, Object b, Object c) {
        ToggleScope v10 = (ToggleScope)a;
        Composer arg11 = (Composer)b;
        int arg12 = ((Number)c).intValue();
        // Masks the incoming flags with 14 (0b1110) and ORs in 0x6000000.
        ToggleDefaults.INSTANCE.render(v10, null, this.enabled, this.modifier, null, null, 0f, 0f, arg11, arg12 & 14 | 0x6000000);
        return Unit.INSTANCE;
    }
}
