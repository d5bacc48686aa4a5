package unnamed;

import android.view.View;

/**
 * Moves the focus of a view's hierarchy in a Compose focus direction (1 next, 2 previous, 3 left,
 * 4 right, 5 up, 6 down) through the views' focus search.
 */
public final class FocusOwnerImpl {
    public final View view;

    public FocusOwnerImpl(View view) {
        this.view = view;
    }

    /** Whether the focus moved; force is not needed by a view's focus search. */
    public boolean moveFocus(int focusDirection, boolean force) {
        int direction;
        switch (focusDirection) {
            case 1: direction = View.FOCUS_FORWARD; break;
            case 2: direction = View.FOCUS_BACKWARD; break;
            case 3: direction = View.FOCUS_LEFT; break;
            case 4: direction = View.FOCUS_RIGHT; break;
            case 5: direction = View.FOCUS_UP; break;
            case 6: direction = View.FOCUS_DOWN; break;
            default: return false;
        }
        View focused = view.findFocus();
        View next = (focused != null ? focused : view).focusSearch(direction);
        return next != null && next.requestFocus(direction);
    }
}
