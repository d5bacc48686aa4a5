package unnamed;

import kotlin.jvm.functions.Function0;

/** Modifier.clickable under the name some screens call it by (see ReceiverBase.clickable). */
public final class Clickables {
    private Clickables() {
    }

    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask) {
        return ReceiverBase.clickable(modifier, enabled, onClickLabel, role, onClick, mask);
    }
}
