/*
 * Performs owner-bound actions selected by a byte tag. Tag 0 runs a frame action on the owner's
 * handler thread. Tag 1 moves focus to the id in the params. Every other tag ignores its Input
 * argument and returns one owner service.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import kotlin.Unit;

public final class ViewActionFunction implements Consumer {

    public final byte tag;

    public final Owner owner;

    public ViewActionFunction(Owner owner, byte tag) {
        this.tag = tag;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.tag) {
            case 0:
                FrameSource2 action = (FrameSource2) obj;
                Handler a = this.owner.getHandler();
                // The action runs inline when the caller is on the handler's looper; otherwise it
                // is posted. With no handler, null is compared with myLooper. The action then runs
                // inline only on a thread without a looper; on any other thread the second lookup
                // also finds no handler, so nothing is posted.
                if ((a == null ? null : a.getLooper()) == Looper.myLooper()) {
                    action.run();
                } else {
                    Handler a2 = this.owner.getHandler();
                    if (a2 != null) {
                        a2.post(new PostedAction(action, (byte) 0));
                    }
                }
                return Unit.INSTANCE;
            case 1:
                ((FocusOwnerImpl) this.owner.getFocusOwner()).moveFocus(((Params) obj).getId(), false);
                return Unit.INSTANCE;
            case 2: {
                Input input = (Input) obj;
                return this.owner.getSavedStateRegistry();
            }
            case 3: {
                Input input = (Input) obj;
                return this.owner.getScrollCaptureInProgress();
            }
            case 4: {
                Input input = (Input) obj;
                return this.owner.getInputModeManager_2();
            }
            case 5: {
                Input input = (Input) obj;
                return this.owner.getTextInputService();
            }
            case 6: {
                Input input = (Input) obj;
                return this.owner.getSoftwareKeyboardController();
            }
            case 7: {
                Input input = (Input) obj;
                return this.owner.getTextToolbar();
            }
            default: {
                Input input = (Input) obj;
                return this.owner.getPointerIconService();
            }
        }
    }
}
