/*
 * Captures the seven arguments of one drawVisibilityBox call plus its change flags, so that
 * invoking it with a composer repeats that call; the second invoke argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns MergedComposables.drawVisibilityBox (a draggable item) with the arguments of its last call. */
public final class VisibilityUpdate implements Function2 {
    public final PreviewState state;
    public final DragController controller;
    public final Object key;
    public final Modifier modifier;
    public final boolean enabled;
    public final Modifier handleModifier;
    public final ComposableLambdaImpl content;
    public final int changed;

    public VisibilityUpdate(PreviewState state, DragController controller, Object key, Modifier modifier, boolean enabled, Modifier handleModifier, ComposableLambdaImpl content, int changed) {
        this.state = state;
        this.controller = controller;
        this.key = key;
        this.modifier = modifier;
        this.enabled = enabled;
        this.handleModifier = handleModifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // Each captured field goes back in constructor order and only the composer is new; changed
        // gains its low bit, so 4 becomes 5.
        MergedComposables.drawVisibilityBox(state, controller, key, modifier, enabled, handleModifier, content, (Composer) composer, changed | 1);
        // Unit is returned because the call itself yields nothing.
        return Unit.INSTANCE;
    }
}
