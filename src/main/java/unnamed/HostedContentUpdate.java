/*
 * Keeps the six arguments of one drawHostedContent call in final fields, and as a Function2 can be
 * called with a composer to run that same call again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Reruns MergedComposables.drawHostedContent (content hosted in its own window) with the arguments of its last call. */
public final class HostedContentUpdate implements Function2 {
    public final FrameSource2 onDismiss;
    public final long position;
    public final HostParams params;
    public final HostBehavior behavior;
    public final ComposableLambdaImpl content;
    public final int changed;

    public HostedContentUpdate(FrameSource2 onDismiss, long position, HostParams params, HostBehavior behavior, ComposableLambdaImpl content, int changed) {
        this.onDismiss = onDismiss;
        this.position = position;
        this.params = params;
        this.behavior = behavior;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The first argument is cast to Composer, and the second is never read. changed is ORed
        // with 1, so its lowest bit is always set on the replayed call: a stored 6 is passed as 7,
        // while 7 stays 7.
        MergedComposables.drawHostedContent(onDismiss, position, params, behavior, content, (Composer) composer, changed | 1);
        return Unit.INSTANCE;
    }
}
