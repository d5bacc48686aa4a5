package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * What a DisposableEffect gives back: run when the effect leaves the composition, it undoes the
 * registration. Kind 2 removes its item from an InteractionTracker, whose active flag clears with
 * the last item; kind 0 (a transition's back handler) keeps nothing of its own to undo.
 */
public final class Finisher implements Function0<Unit> {
    public final Object owner;
    public final Object item;
    public final byte kind;

    public Finisher(Object owner, Object item, byte kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 2) {
            InteractionTracker tracker = (InteractionTracker) owner;
            tracker.items.remove(item);
            if (tracker.items.isEmpty()) {
                tracker.active.setValue(Boolean.FALSE);
            }
        }
        return Unit.INSTANCE;
    }
}
