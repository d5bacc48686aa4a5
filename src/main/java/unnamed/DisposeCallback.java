package unnamed;

import kotlin.Unit;

/** Disposable effects by kind. Kind 5: a hosted window, closed when its composable leaves. */
public final class DisposeCallback implements Binder {
    public final Object target;
    public final byte kind;

    public DisposeCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        HostedView view = (HostedView) target;
        return (kotlin.jvm.functions.Function0) () -> {
            view.dispose();
            return Unit.INSTANCE;
        };
    }
}
