package unnamed;

import android.os.Handler;

/** The owner of a composition's views and services, for which a match is looked up among candidates. */
public interface Owner {
    /** The text input service of the owner's view. */
    TextInputService getTextInputService();

    /** The handler of the owner's view (null while it is detached). */
    Handler getHandler();

    /** The focus owner of the owner's view (a FocusOwnerImpl). */
    Object getFocusOwner();

    /** The services the owner provides to its composition. */
    Object getSavedStateRegistry();

    boolean getScrollCaptureInProgress();

    Object getInputModeManager_2();

    Object getSoftwareKeyboardController();

    Object getTextToolbar();

    Object getPointerIconService();
}
