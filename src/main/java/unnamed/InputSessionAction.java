package unnamed;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * An action over a text input session, by kind: 1, run once the session's last input connection
 * closes, cancels the scope the session runs in.
 */
public final class InputSessionAction implements h4 {
    public final Object owner;
    public final byte kind;

    public InputSessionAction(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        CoroutineScopeKt.cancel(((TextInputSession) owner).scope, null);
        return kotlin.Unit.INSTANCE;
    }
}
