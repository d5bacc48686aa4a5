package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content hosted in its own window (kind 3): composes whatever content the host's state holds now,
 * so a recomposition of the host with new content reaches the window.
 */
public final class UpdatedContent implements Function2<Object, Object, Object> {
    public final MutableState current;
    public final byte kind;

    public UpdatedContent(MutableState current, byte kind) {
        this.current = current;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        int flags = ((Number) changed).intValue();
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            ((ComposableLambdaImpl) current.getValue()).invoke(0, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
