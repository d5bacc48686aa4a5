/*
 * Reports export progress for one item. invoke copies the stage and index into a fresh instance
 * and runs it at once. invokeSuspend then maps the stage to an ExportPhase and sends a
 * ProgressEvent to the page cache under the localized id.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class StateUpdateContinuation
extends SuspendLambda3
implements Func3 {
    public final String $localizedId;
    public final List $scope;
    public int I$0;
    public Stage L$0;
    public final PageCache owner;

    public StateUpdateContinuation(PageCache pageCache, String localizedId, List scope, Continuation continuation) {
        super(3, continuation);
        this.owner = pageCache;
        this.$localizedId = localizedId;
        this.$scope = scope;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Stage stage = this.L$0;
        int index = this.I$0;
        ResultUtils.throwOnFailure(object);
        CoroutineContext context = this.getContext();
        Launcher.ensureActive(context);
        // Ordinal 0 maps to PREPARING, 1 to ENCODING and 2 to SHRINKING. Any other ordinal goes to
        // Branches.noBranchMatched and returns null.
        int ordinal = stage.ordinal();
        ExportPhase phase;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    Branches.noBranchMatched();
                    return null;
                }
                phase = ExportPhase.SHRINKING;
            } else {
                phase = ExportPhase.ENCODING;
            }
        } else {
            phase = ExportPhase.PREPARING;
        }
        // The total is the list's size. For example, stage ordinal 1 at index 3 of a 10-item list
        // sends ProgressEvent(ENCODING, 3, 10).
        this.owner.requestUpdate(this.$localizedId, new ProgressEvent(phase, index, this.$scope.size()));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object stage, Object index, Object continuation) {
        String localizedId = this.$localizedId;
        List scope = this.$scope;
        // A fresh instance per call keeps stage and index from leaking between calls. Its result
        // is ignored and Unit is returned.
        StateUpdateContinuation next = new StateUpdateContinuation(this.owner, localizedId, scope, (Continuation)continuation);
        next.L$0 = (Stage)stage;
        next.I$0 = ((Number)index).intValue();
        Unit unit = Unit.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }
}
