/*
 * Dismisses at most once while visible is true. dismiss launches a RequestJob in scope for any
 * pending request, calls onDismiss if visible still holds, then sets visible to false, so later
 * calls do nothing until visible is set true again.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class DismissOnceAction implements DismissHandler {
    public final FrameSource2 onDismiss;
    public final MutableState visible;
    public final MutableState request;
    public final CoroutineScope scope;

    public DismissOnceAction(FrameSource2 onDismiss, MutableState visible, MutableState request, CoroutineScope scope) {
        super();
        this.onDismiss = onDismiss;
        this.visible = visible;
        this.request = request;
        this.scope = scope;
    }

    @Override  // unnamed.DismissHandler
    public final void dismiss() {
        MutableState v0 = this.visible;
        if(((Boolean)v0.getValue()).booleanValue()) {
            DismissRequest v0_1 = (DismissRequest)this.request.getValue();
            if(v0_1 != null) {
                Launcher.launch(this.scope, null, null, new RequestJob(v0_1, null, (byte)0), 3);
            }

            // Visible is read again rather than reused, so onDismiss fires only if it is still
            // true at this point.
            if(((Boolean)v0.getValue()).booleanValue()) {
                this.onDismiss.invoke();
            }

            v0.setValue(Boolean.FALSE);
        }
    }
}
