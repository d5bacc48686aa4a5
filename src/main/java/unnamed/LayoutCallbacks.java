package unnamed;

import kotlin.jvm.functions.Function1;

/** Modifier.onGloballyPositioned under the name some material bodies call it by. */
public final class LayoutCallbacks {
    private LayoutCallbacks() {
    }

    /** After each layout, callback gets the bounds in the root (left, top, right, bottom) of what follows. */
    public static Modifier observe(Modifier modifier, Function1 callback) {
        return modifier.then(ModifierHelpers.withCallback(new InteractionSourceHolder(), new Binder() {
            @Override
            public Object accept(Object value) {
                return callback.invoke(value);
            }
        }));
    }
}
