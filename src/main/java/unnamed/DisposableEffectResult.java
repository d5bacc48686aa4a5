package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A disposable's dispose under its shrunk name (a); as what a DisposableEffect gives, it runs on leaving. */
public interface DisposableEffectResult extends Function0<Object> {
    void a();

    @Override
    default Object invoke() {
        a();
        return Unit.INSTANCE;
    }
}
