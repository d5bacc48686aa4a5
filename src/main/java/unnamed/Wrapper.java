package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a DisposableEffect gives back: run when the effect leaves the composition. Kind 6 holds a
 * shown dialog, which it dismisses; the other kinds (3, 4, 7) hold what their effect set up and
 * need no undoing here.
 */
public final class Wrapper implements Function0<Object> {
    public final Object value;
    public final byte kind;

    public Wrapper(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 6) {
            ((android.app.Dialog) value).dismiss();
        }
        return Unit.INSTANCE;
    }
}
