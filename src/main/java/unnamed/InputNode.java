package unnamed;

import java.util.ArrayDeque;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The pointer-input element of a modifier chain: while its node is in a shown tree, its handler
 * runs as a coroutine with this node as scope and reads the pointer events that land in its
 * bounds with awaitPointerEvent.
 */
public class InputNode implements Modifier {
    /** The suspend handler: invoked with this node and a continuation. */
    public final Function2 handler;
    public final Object key;
    final ArrayDeque<Event> queue = new ArrayDeque<>();
    Continuation<Object> waiting;
    Job job;
    /** Size of the element's bounds in pixels, as last laid out. */
    public int width;
    public int height;

    public InputNode(Object key, Function2 handler) {
        this.key = key;
        this.handler = handler;
    }

    /** One pointer event: its action and its position in the element's bounds. */
    public static final class Event {
        public static final int DOWN = 0;
        public static final int MOVE = 1;
        public static final int UP = 2;
        public static final int CANCEL = 3;
        public final int type;
        public final float x;
        public final float y;
        public final long uptimeMillis;
        public boolean consumed;

        public Event(int type, float x, float y, long uptimeMillis) {
            this.type = type;
            this.x = x;
            this.y = y;
            this.uptimeMillis = uptimeMillis;
        }

        public boolean pressed() {
            return type == DOWN || type == MOVE;
        }
    }

    /** Suspends until the next pointer event reaches this element and gives it. */
    public Object awaitPointerEvent(Continuation<Object> continuation) {
        Event next = queue.poll();
        if (next != null) {
            return next;
        }
        waiting = continuation;
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    void dispatch(Event event) {
        Continuation<Object> cont = waiting;
        if (cont != null) {
            waiting = null;
            cont.resumeWith(event);
        } else {
            queue.add(event);
        }
    }

    void start(RecomposeLoop loop) {
        if (job == null) {
            job = BuildersKt.launch(loop.effectScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED,
                    (scope, cont) -> handler.invoke(this, cont));
        }
    }

    void stop() {
        if (job != null) {
            job.cancel(null);
            job = null;
            waiting = null;
            queue.clear();
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InputNode && java.util.Objects.equals(((InputNode) other).key, key)
                && ((InputNode) other).handler.equals(handler);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(key) * 31 + handler.hashCode();
    }
}
