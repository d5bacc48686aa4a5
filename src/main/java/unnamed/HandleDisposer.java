package unnamed;

import kotlin.Unit;

/** Adds a HandleState to its animation while its composable is shown, removed when it leaves (kind 17). */
public final class HandleDisposer implements Binder {
    public final HandleAnimation animation;
    public final HandleState state;
    public final byte kind;

    public HandleDisposer(HandleAnimation animation, HandleState state, byte kind) {
        this.animation = animation;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        animation.add(state);
        return (kotlin.jvm.functions.Function0) () -> {
            animation.remove(state);
            return Unit.INSTANCE;
        };
    }
}
