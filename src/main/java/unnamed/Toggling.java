package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** The request that opens a node's context menu at a position (packed offset): it shows the menu there, or hides it when shown. */
public final class Toggling implements ScopeRequest {
    public final ComposeScope scope;
    public final long position;

    public Toggling(ComposeScope scope, long position) {
        this.scope = scope;
        this.position = position;
    }

    @Override
    public Object run(Continuation<?> completion) {
        boolean shown = (Boolean) scope.menuShown.getValue();
        scope.menuPosition = position;
        scope.menuShown.setValue(!shown);
        return Unit.INSTANCE;
    }
}
