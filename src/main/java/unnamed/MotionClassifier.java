/*
 * Wraps a list of pointer changes and records properties of the platform MotionEvent behind them
 * at construction. Each call to currentEvent reads the event again from the pointer input's
 * registry. When pointerInput is null or holds no event, classification, button state and meta
 * state are 0, and the action kind is inferred from the changes instead. actionKind is the only
 * mutable field, and getType reports it.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

import java.util.List;

public final class MotionClassifier {
    public final List<Change> changes;
    public final ListFlagChecker pointerInput;
    public final int classification;
    public final int buttonState;
    public final int metaState;
    /**
     * Set once in the constructor from the masked action; for example ACTION_DOWN gives 1,
     * ACTION_UP 2, ACTION_MOVE 3 and ACTION_SCROLL 6.
     */
    public int actionKind;

    public MotionClassifier(List changes, ListFlagChecker pointerInput) {
        this.changes = changes;
        this.pointerInput = pointerInput;
        int sdk = Build.VERSION.SDK_INT;
        MotionEvent event;
        int eventClassification;
        // MotionEvent.getClassification exists only from API 29, so older devices record 0.
        if (sdk >= 29 && (event = currentEvent()) != null) {
            eventClassification = event.getClassification();
        } else {
            eventClassification = 0;
        }
        this.classification = eventClassification;
        MotionEvent buttonEvent = currentEvent();
        this.buttonState = buttonEvent != null ? buttonEvent.getButtonState() : 0;
        MotionEvent metaEvent = currentEvent();
        this.metaState = metaEvent != null ? metaEvent.getMetaState() : 0;
        MotionEvent actionEvent = currentEvent();
        // Derived from the masked action and the gesture classification, or from the changes when no event is present.
        int kind;
        if (actionEvent != null) {
            // In MotionEvent, classification 3 is a two-finger swipe and 5 is a pinch; both are
            // checked only on API 34 and up.
            boolean swipe = sdk >= 34 && actionEvent.getClassification() == 3;
            boolean pinch = sdk >= 34 && actionEvent.getClassification() == 5;
            // Down and pointer-down give 1, up and pointer-up give 2, and move and hover-move give
            // 3. A swipe turns these into 10, 12 and 11. A pinch turns pointer-down into 7,
            // pointer-up into 9 and the moves into 8, while a plain down or up stays 1 or 2.
            switch (actionEvent.getActionMasked()) {
                case 0:
                    kind = swipe ? 10 : 1;
                    break;
                case 1:
                    kind = swipe ? 12 : 2;
                    break;
                case 2:
                case 7:
                    kind = swipe ? 11 : pinch ? 8 : 3;
                    break;
                case 5:
                    kind = swipe ? 10 : pinch ? 7 : 1;
                    break;
                case 6:
                    kind = swipe ? 12 : pinch ? 9 : 2;
                    break;
                case 8:
                    kind = 6;
                    break;
                case 9:
                    kind = 4;
                    break;
                case 10:
                    kind = 5;
                    break;
                // Any other action, such as ACTION_CANCEL, gives 0.
                default:
                    kind = 0;
                    break;
            }
        } else {
            // With no event, the changes are checked in order and the first one that went up gives
            // 2 or went down gives 1 (up is tested first on each change); if none did, the default
            // 3 treats the event as a move.
            kind = 3;
            int size = changes.size();
            for (int index = 0; index < size; index++) {
                Change change = (Change) changes.get(index);
                if (ChangeUtils.changedToUp(change)) {
                    kind = 2;
                    break;
                }
                if (ChangeUtils.changedToDown(change)) {
                    kind = 1;
                    break;
                }
            }
        }
        this.actionKind = kind;
    }

    /** The event's type (Compose's PointerEventType): the kind worked out from the action, hover enter 4 and exit 5. */
    public final int getType() {
        return actionKind;
    }

    /**
     * Reads the registry afresh on every call, so each of the constructor's reads sees whatever
     * event is current at that moment.
     */
    public final MotionEvent currentEvent() {
        ListFlagChecker pointerInput = this.pointerInput;
        if (pointerInput != null) {
            return (MotionEvent) pointerInput.registry.motionEvent;
        }
        return null;
    }

    /** The internal event this one was made from, which takes the interop filter's interception flag. */
    public final ListFlagChecker getInteropTarget() {
        return pointerInput;
    }
}
