/*
 * Runs one of several pointer-input handlers, chosen by the mode byte, each built around the
 * object in value; that object's type depends on the mode. Each branch starts a coroutine or a
 * gesture collection in the pointer scope. It returns COROUTINE_SUSPENDED when that call suspends
 * and Unit otherwise. The value passed at construction must match the type its mode casts to, or
 * invoke throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PointerEventTask implements PointerInputEventHandler {
    public final byte mode;
    public final Object value;

    public PointerEventTask(Object value, byte mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke(CoroutineRef scope, Continuation continuation) {
        Object result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object unit = Unit.INSTANCE;
        switch (this.mode) {
            default: {
                CoroutineContextRef contextRef = (CoroutineContextRef)this.value;
                Object launched = Launcher.launch(new ImageFileTask(scope, contextRef, null, (byte)6), continuation);
                // Any launch result other than the suspended marker is replaced by Unit, so
                // callers only ever see those two values.
                if (launched != suspended) {
                    launched = unit;
                }
                result = launched == suspended ? launched : unit;
                break;
            }
            case 6: {
                TouchState touchState = (TouchState)this.value;
                Source source = touchState.source;
                Registry registry = touchState.registry;
                PointerScopeImpl pointerScope = (PointerScopeImpl)scope;
                pointerScope.getClass();
                // The tracker is built on the root node of the owner reached from this pointer
                // scope. It is then fed to a tap task along with the touch state's source and
                // registry.
                RootNode root = Owners.resolve(pointerScope).root;
                Tracker tracker = new Tracker(root);
                Object collected = ParamUtils.collectIn(scope, new TapTask(tracker, source, registry, null), continuation);
                if (collected != suspended) {
                    collected = unit;
                }
                result = collected == suspended ? collected : unit;
                break;
            }
            case 5: {
                ComposeScope composeScope = (ComposeScope)this.value;
                // Binds tryShowContextMenu on the compose scope as a one-argument method
                // reference, so the collected gesture can call it.
                MethodReference methodReference = new MethodReference(1, composeScope, ComposeScope.class, "tryShowContextMenu", "tryShowContextMenu-k-4lQ0M(J)V", 0, (byte)12);
                Object collected = ParamUtils.collectIn(scope, new ContextMenuTask(methodReference, null, (byte)1), continuation);
                if (collected != suspended) {
                    collected = unit;
                }
                result = collected == suspended ? collected : unit;
                break;
            }
            case 4: {
                TapState tapState = (TapState)this.value;
                Object collected = ParamUtils.collectIn(scope, new TapTask(tapState, null, (byte)2), continuation);
                result = collected == suspended ? collected : unit;
                break;
            }
            case 3: {
                DragState dragState = (DragState)this.value;
                // The drag start and drag end handlers share one drag state, so both see the same
                // gesture.
                Object dispatched = RequestHandler.dispatch(scope, new DragStart(dragState, null), new DragEnd(dragState, (byte)2), continuation, 3);
                result = dispatched == suspended ? dispatched : unit;
                break;
            }
            case 2: {
                ActionTask actionTask = (ActionTask)this.value;
                GestureTask gestureTask = new GestureTask(actionTask, null, (byte)1);
                // Mode 2 needs a PointerScopeImpl, because runPointer is called on it directly.
                Object ran = ((PointerScopeImpl)scope).runPointer(gestureTask, continuation);
                result = ran == suspended ? ran : unit;
                break;
            }
            case 1: {
                FrameSource2 frameSource = (FrameSource2)this.value;
                // No start handler is passed here; only the frame source task reacts.
                Object dispatched = RequestHandler.dispatch(scope, null, new FrameSourceTask(frameSource, (byte)1), continuation, 7);
                result = dispatched == suspended ? dispatched : unit;
                break;
            }
            case 0: {
                PointerSession session = (PointerSession)this.value;
                // Launches the camera suspend lambda with the scope and session, and its result
                // passes through the same suspended check.
                Object launched = Launcher.launch(new CameraSuspendLambda(scope, session, null, (byte)28), continuation);
                result = launched == suspended ? launched : unit;
            }
        }
        return result;
    }
}
