/*
 * Holds one pass's dismiss action, properties, position and direction for a hosted window;
 * invoking it hands all four, unchanged, to HostedView.update.
 */
package unnamed;

import kotlin.Unit;

/** After each composition, hands a hosted window its latest dismiss action, properties, position and direction. */
public final class HostLayout implements FrameSource2 {
    public final HostedView view;
    public final FrameSource2 onDismiss;
    public final HostParams params;
    public final long position;
    public final LayoutDirection direction;

    public HostLayout(HostedView view, FrameSource2 onDismiss, HostParams params, long position, LayoutDirection direction) {
        this.view = view;
        this.onDismiss = onDismiss;
        this.params = params;
        this.position = position;
        this.direction = direction;
    }

    @Override
    public Object invoke() {
        // update shows the window on its first call only, and asks the view for a new layout on
        // every call.
        view.update(onDismiss, params, position, direction);
        return Unit.INSTANCE;
    }
}
