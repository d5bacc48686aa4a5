/*
 * Turns each capture-screen effect into an action when kind is 0: it asks for the camera
 * permission, takes a photo through the current capture session, posts or clears a path message,
 * shows a toast, or runs a close action. The constructor stores every collaborator untyped, and
 * invoke casts each one to the type its branch needs. A kind 0 handler therefore needs a launcher
 * as holder, a permission callback as callback, a TabHolder as flow and a MutableState holding the
 * capture session as dispatcher. Any other kind makes invoke throw.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import java.io.File;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * kind selects which effect stream collect handles; the meaning of each other field depends on
 * kind. Kind 0: the capture screen's effects (its other kind, the share and file-writing specs, stands
 * in SpecEffectHandler, split by role).
 */
public final class EffectHandler implements FlowHandler {
    /**
     * Picks the branch of invoke; only 0 is handled, and any other value reaches the throw at the
     * end of invoke.
     */
    public final byte kind;
    public final Object holder;
    public final Object callback;
    public final Object flow;
    public final Context context;
    public final Object sink;
    public final Object dispatcher;

    public EffectHandler(Object holder, Object callback, Object flow, Context context, Object sink, Object dispatcher, byte kind) {
        this.kind = kind;
        this.holder = holder;
        this.callback = callback;
        this.flow = flow;
        this.context = context;
        this.sink = sink;
        this.dispatcher = dispatcher;
    }

    /**
     * Handles one emitted effect, returning Unit when a branch handled it and null for an effect
     * that matches none of them.
     */
    @Override
    public final Object invoke(Object value, Continuation continuation) {
        byte kind = this.kind;
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        Object callback = this.callback;
        Object dispatcher = this.dispatcher;
        Object sink = this.sink;
        Object holder = this.holder;
        Object flow = this.flow;
        switch (kind) {
            case 0: {
                CameraEffect event = (CameraEffect) value;
                PermissionCallback permissionCallback = (PermissionCallback) callback;
                // The permission request is a singleton, so it is matched by equality rather than
                // by type.
                if (Equality.areEqual(event, RequestCameraPermission.INSTANCE)) {
                    ((ResultLauncher) holder).launch("android.permission.CAMERA");
                } else if (event instanceof PhotoTaken) {
                    // The state may hold no session, and then the capture fails at once instead of
                    // taking a picture.
                    ReadableState state = (MutableState) dispatcher;
                    int zeroValue = NoPhotographyScreensKt.ZeroValue;
                    CaptureSession session = (CaptureSession) state.getValue();
                    if (session != null) {
                        File file = ((PhotoTaken) event).file;
                        // Both forwarders wrap the same callback, built with kinds 2 and 3, and
                        // are passed as the saved and failed handlers of the picture request.
                        ResultForwarder onSaved = new ResultForwarder(permissionCallback, (byte) 2);
                        ResultForwarder onFailed = new ResultForwarder(permissionCallback, (byte) 3);
                        // The picture is written to the event's file, and the result is delivered
                        // on the session's own executor.
                        session.imageCapture.takePicture(new FlowProducer(file), session.executor, new SourceParams(onSaved, file, onFailed, (byte) 0));
                    } else {
                        permissionCallback.send(CaptureFailed.INSTANCE);
                    }
                } else if (event instanceof PathToggle) {
                    TabHolder viewModel = (TabHolder) flow;
                    PathToggle flash = (PathToggle) event;
                    String path = flash.path;
                    boolean plus = flash.enabled;
                    // getClass() here serves only as a null check on the path before it is posted.
                    path.getClass();
                    NotificationQueue channel = viewModel.queue;
                    // An enabled toggle posts a message carrying the path; a disabled one clears
                    // the queue instead.
                    if (plus) {
                        PathMessage message = new PathMessage(path);
                        channel.post(new NavArgumentLambda((byte) 11), message);
                    } else {
                        channel.clear();
                    }
                } else if (event instanceof ShowMessage) {
                    StringResource message = ((ShowMessage) event).message;
                    Context context = this.context;
                    // The message resource is resolved to text against the context; the duration 1
                    // is Toast.LENGTH_LONG.
                    Toast.makeText(context, MiscUtilsKt.resolveText(message, context), 1).show();
                } else {
                    // Close is the last expected effect; anything else is logged as unexpected and
                    // null is returned instead of Unit.
                    if (!Equality.areEqual(event, Close.INSTANCE)) {
                        Logger.unexpected();
                        return result;
                    }
                    ((ExecutorHolder) sink).run();
                }
                result = unit;
                return result;
            }
        }
        // Kinds other than 0 (the share and file-writing spec effects) stand in SpecEffectHandler.
        throw new IllegalStateException("EffectHandler kind " + kind);
    }
}
