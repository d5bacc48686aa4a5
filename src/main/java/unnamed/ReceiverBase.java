package unnamed;

import android.graphics.Path;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Modifier.clickable and Modifier.clip; the same name is also the base class of ReceiverBridge
 * (which adds getListeners once ListenerList is written).
 */
public class ReceiverBase {
    protected ReceiverBase() {
    }

    /**
     * Modifier.clickable(enabled, onClickLabel, role, onClick): a tap runs onClick while enabled,
     * and the node says it can be clicked. Bit 0 of mask leaves enabled at true.
     */
    public static Modifier clickable(Modifier modifier, boolean enabled, String onClickLabel, Object role, Function0 onClick, int mask) {
        boolean on = (mask & 1) != 0 || enabled;
        Modifier chain = SemanticsModifiers.semantics(modifier, false, receiver -> {
            if (on) {
                ((SemanticsReceiver) receiver).set(SemanticsHelpers.ON_CLICK, onClick);
            }
            return Unit.INSTANCE;
        });
        return on ? chain.then(InputNode.onTap(onClick, onClick)) : chain;
    }

    /** Modifier.clip(shape): what follows is drawn only inside the shape (a rounded shape's corners cut off). */
    public static Modifier clip(Modifier modifier, OutlineShape shape) {
        return modifier.then((Modifier.Draw) scope -> {
            int saved = scope.canvas.save();
            if (shape instanceof CornerShape) {
                float radius = ((CornerShape) shape).topStart.toPx(Math.min(scope.width, scope.height), scope);
                Path path = new Path();
                path.addRoundRect(0f, 0f, scope.width, scope.height, radius, radius, Path.Direction.CW);
                scope.canvas.clipPath(path);
            } else {
                scope.canvas.clipRect(0f, 0f, scope.width, scope.height);
            }
            scope.drawContent();
            scope.canvas.restoreToCount(saved);
        });
    }

    /** The listeners registered with this receiver (none unless a subclass keeps them). */
    public ListenerList getListeners() {
        return new ListenerList();
    }
}
