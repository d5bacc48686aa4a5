package unnamed;

import android.view.View;
import java.util.UUID;
import kotlinx.coroutines.CoroutineScope;

/**
 * A window of its own for composed content (Compose's PopupLayout), shown over the ComposeView it is
 * hosted in, at its root; a tap outside it runs onDismiss where params allow it.
 */
public final class HostedView {
    public final ComposeView view;
    public final UUID id;
    public final HostBehavior behavior;
    public final CoroutineScope scope;
    public final Density density;
    public final ComposeViewHolder composeView;
    public FrameSource2 onDismiss;
    public HostParams params;
    public long position;
    public LayoutDirection layoutDirection;
    private boolean shown;

    public HostedView(FrameSource2 onDismiss, HostParams params, long position, View view, LayoutDirection layoutDirection,
            Density density, UUID id, HostBehavior behavior, CoroutineScope scope) {
        this.view = (ComposeView) view;
        this.id = id;
        this.behavior = behavior;
        this.scope = scope;
        this.density = density;
        this.composeView = new ComposeViewHolder(this.view);
        composeView.popup.anchor = this.view.root;
        update(onDismiss, params, position, layoutDirection);
    }

    /** Takes the latest dismiss action, properties, position and direction, and shows the window if it isn't yet. */
    public void update(FrameSource2 onDismiss, HostParams params, long position, LayoutDirection layoutDirection) {
        this.onDismiss = onDismiss;
        this.params = params;
        this.position = position;
        this.layoutDirection = layoutDirection;
        composeView.popup.onDismiss = () -> {
            if (this.params == null || this.params.dismissOnClickOutside) {
                this.onDismiss.invoke();
            }
            return kotlin.Unit.INSTANCE;
        };
        if (!shown) {
            shown = true;
            composeView.popup.onRemembered();
        }
        view.requestLayout();
    }

    /** Closes the window and ends its composition. */
    public void dispose() {
        if (shown) {
            shown = false;
            composeView.popup.onForgotten();
        }
    }
}
