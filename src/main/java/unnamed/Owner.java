package unnamed;

import android.os.Handler;

/** The owner of a composition's views and services, for which a match is looked up among candidates. */
public abstract class Owner {
    /** Its layout nodes' bounds (Compose's Owner.rectManager). */
    public RectManager props;

    /** The session whose held-back work it flushes once its bounds changed (none: null). */
    public FlushableSession session;

    /** The text input service of the owner's view. */
    public abstract TextInputService getTextInputService();

    /** The handler of the owner's view (null while it is detached). */
    public abstract Handler getHandler();

    /** The focus owner of the owner's view (a FocusOwnerImpl). */
    public abstract Object getFocusOwner();

    /** The services the owner provides to its composition. */
    public abstract Object getSavedStateRegistry();

    public abstract boolean getScrollCaptureInProgress();

    public abstract Object getInputModeManager_2();

    public abstract Object getSoftwareKeyboardController();

    public abstract Object getTextToolbar();

    public abstract Object getPointerIconService();
}
