package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The no-photography screen's Open settings button: the app's page in the system settings. Kind 1
 * (CollectLambda kind 2's block, run on the main thread): the host's callback is told of the host
 * and its state, in the scope given.
 */
public final class ContextLambda implements FrameSource2, kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;
    public final Host host;
    public final HostState state;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final HostCallback callback;
    public final byte kind;

    public ContextLambda(Context context, byte kind) {
        this.context = context;
        this.host = null;
        this.state = null;
        this.scope = null;
        this.callback = null;
        this.kind = kind;
    }

    public ContextLambda(Host host, HostState state, kotlinx.coroutines.CoroutineScope scope, HostCallback callback, kotlin.coroutines.Continuation completion, int kind) {
        this.context = null;
        this.host = host;
        this.state = state;
        this.scope = scope;
        this.callback = callback;
        this.kind = (byte) kind;
    }

    /** Kind 1, as a suspend block (receiver, continuation) run with withContext. */
    @Override
    public Object invoke(Object receiver, Object continuation) {
        if (callback != null) {
            callback.onHost(host, state, scope);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(context instanceof android.app.Activity ? intent : intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return kotlin.Unit.INSTANCE;
    }
}
