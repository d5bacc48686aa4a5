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
 * bounds with awaitPointerEvent: Compose pointer events (MotionClassifier) whose changes (Change)
 * hold the positions in the element's bounds.
 */
public class InputNode implements Modifier, CoroutineRef, PointerScopeImpl {
    /** The suspend handler: invoked with this node and a continuation. */
    public final Function2 handler;
    public final Object key;
    final ArrayDeque<MotionClassifier> queue = new ArrayDeque<>();
    /** The pointer event last given to the handler. */
    public MotionClassifier currentEvent;
    Continuation<Object> waiting;
    Job job;
    /** Size of the element's bounds in pixels, as last laid out. */
    public int width;
    public int height;
    /** The layout node it is in, while it is in one. */
    LayoutNode layoutNode;
    /** The event-scope coroutines of its handler that wait for events, under handlersLock. */
    public final java.util.ArrayList<Object> handlers = new java.util.ArrayList<>();
    public final Object handlersLock = new Object();
    private kotlinx.coroutines.CoroutineScope scope;

    public InputNode(Object key, Function2 handler) {
        this.key = key;
        this.handler = handler;
    }

    /** The element that runs a pointerInput handler (the scope it is given is this node). */
    public static InputNode of(Object key, androidx.compose.ui.input.pointer.PointerInputEventHandler handler) {
        return new InputNode(key, (scope, cont) -> handler.invoke((CoroutineRef) scope, (Continuation) cont));
    }

    /** Its size in pixels, packed as two ints (width high). */
    @Override
    public long getSize() {
        return (long) width << 32 | height & 0xFFFFFFFFL;
    }

    @Override
    public float density() {
        return layoutNode == null ? 1f : layoutNode.scope().density.density;
    }

    @Override
    public float textScale() {
        return layoutNode == null ? 1f : layoutNode.scope().density.fontScale;
    }

    /** A main-thread scope for helper jobs of its handler, cancelled when it stops. */
    public kotlinx.coroutines.CoroutineScope coroutineScope() {
        if (scope == null) {
            scope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(
                    kotlinx.coroutines.SupervisorKt.SupervisorJob(null).plus(RecomposeLoop.main));
        }
        return scope;
    }

    /** Suspends until the next pointer event reaches this element and gives it. */
    @Override
    public Object awaitPointerEvent(Continuation<Object> continuation) {
        MotionClassifier next = queue.poll();
        if (next != null) {
            currentEvent = next;
            return next;
        }
        waiting = continuation;
        return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    void dispatch(MotionClassifier event) {
        // The await scopes of its handler (awaitPointerEventScope) get the event too, each that waits for one.
        Object[] scopes;
        synchronized (handlersLock) {
            scopes = handlers.toArray();
        }
        for (Object scope : scopes) {
            ((DelegatingDensity) scope).deliver(event);
        }
        Continuation<Object> cont = waiting;
        if (cont != null) {
            waiting = null;
            currentEvent = event;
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
        if (scope != null) {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
        if (job != null) {
            job.cancel(null);
            job = null;
            waiting = null;
            queue.clear();
        }
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(key);
    }

    /** A pointer-input element whose handler gives every event, in order, to onEvent. */
    public static InputNode forEachEvent(Object key, kotlin.jvm.functions.Function1 onEvent) {
        return new InputNode(key, new EventLoop(onEvent));
    }

    /**
     * A tap: the pointer lifted inside the bounds it went down in, the lift not consumed and no move
     * of it consumed on the way (by a scroll around it), runs onClick.
     */
    public static InputNode onTap(Object key, kotlin.jvm.functions.Function0 onClick) {
        InputNode[] node = new InputNode[1];
        Change[] last = new Change[1];
        boolean[] cancelled = new boolean[1];
        node[0] = forEachEvent(key, e -> {
            Change change = (Change) ((MotionClassifier) e).changes.get(0);
            float x = Offsets.x(change.position);
            float y = Offsets.y(change.position);
            // As Compose's clickable, the press is taken: a clickable around this one (a row around its menu button) gets it
            // consumed and takes no tap from it, even lifted outside this one.
            cancelled[0] = change.previousPressed ? cancelled[0] || last[0] != null && last[0].isConsumed() : change.isConsumed();
            last[0] = change.previousPressed ? change : null;
            if (!change.previousPressed) {
                change.consume();
            }
            // A gesture that the system cancelled (ACTION_CANCEL) ends without a lift: no tap.
            boolean lifted = ((MotionClassifier) e).currentEvent().getActionMasked() != android.view.MotionEvent.ACTION_CANCEL;
            if (!cancelled[0] && lifted && ChangeUtils.changedToUp(change) && x >= 0 && y >= 0 && x < node[0].width && y < node[0].height) {
                // The lift is taken: a clickable around this one (a row around its menu button) sees it consumed.
                change.consume();
                onClick.invoke();
            }
            return kotlin.Unit.INSTANCE;
        });
        return node[0];
    }

    /** The suspend loop "for each event: onEvent(awaitPointerEvent())", as its state machine. */
    static final class EventLoop implements Function2 {
        final kotlin.jvm.functions.Function1 onEvent;

        EventLoop(kotlin.jvm.functions.Function1 onEvent) {
            this.onEvent = onEvent;
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            InputNode node = (InputNode) scope;
            kotlin.coroutines.CoroutineContext context = ((Continuation) completion).getContext();
            Continuation<Object> next = new Continuation<Object>() {
                @Override
                public kotlin.coroutines.CoroutineContext getContext() {
                    return context;
                }

                @Override
                public void resumeWith(Object result) {
                    onEvent.invoke(result);
                    awaitAll(node, this);
                }
            };
            awaitAll(node, next);
            return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }

        void awaitAll(InputNode node, Continuation<Object> next) {
            Object event;
            while ((event = node.awaitPointerEvent(next)) != kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                onEvent.invoke(event);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InputNode && java.util.Objects.equals(((InputNode) other).key, key)
                && ((InputNode) other).handler.equals(handler);
    }
}
