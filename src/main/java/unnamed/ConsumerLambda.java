package unnamed;

import android.view.MotionEvent;
import java.util.List;
import kotlin.Unit;

/**
 * The one-argument lambdas constructed as Consumer (an interface), merged behind a kind: 0 hands a
 * motion event to an interop filter's view and, for a down event, records whether the view took
 * the gesture; 5 tells a request's listeners its outcome.
 */
public final class ConsumerLambda implements Consumer {
    public final byte kind;
    public final Object first;
    public final Object second;

    public ConsumerLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object accept(Object value) {
        if (kind == 0) {
            BrightnessGestureHandler handler = (BrightnessGestureHandler) first;
            MotionEvent event = (MotionEvent) value;
            boolean taken = ((EventHost) ((TouchHandlerNode) second).host()).dispatchEvent(event);
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                handler.results = taken ? Mode.Dispatching : Mode.NotDispatching;
            }
        } else {
            for (Object listener : (List) first) {
                ((Binder) listener).invoke(value);
            }
        }
        return Unit.INSTANCE;
    }
}
