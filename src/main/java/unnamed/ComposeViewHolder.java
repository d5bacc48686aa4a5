package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The composition of a hosted window's content (Compose's ComposeView inside a PopupLayout): composed in
 * a popup of the ComposeView it is hosted in, under the locals of its parent composition.
 */
public final class ComposeViewHolder {
    public final ComposeView.Popup popup;
    /** The content to compose (a composable Function2). */
    public final MutableValue content = StateRuntime.mutableStateOf(null);
    /** Set once content is given: only then is createComposition allowed to compose. */
    public boolean contentReady;
    private CompositionContext parent;

    public ComposeViewHolder(ComposeView view) {
        popup = new ComposeView.Popup(view);
    }

    public void setParentCompositionContext(CompositionContext parent) {
        this.parent = parent;
    }

    /** Composes the content in the popup. */
    public void createComposition() {
        if (!contentReady) {
            throw new IllegalStateException("createComposition requires content");
        }
        CompositionLocalMap locals = parent != null && parent.locals != null ? parent.locals : CompositionLocalMap.EMPTY;
        popup.setContent(locals, (Function2) content.getValue());
    }
}
