package unnamed;

/**
 * The camera permission's answer (kind 0 after the view model asked, 1 after the no-photography
 * screen's Allow) handed to the view model: granted or not, and after a refusal whether the
 * activity may still explain and ask (false once the system asks no more: access denied).
 */
public class ResultCallback implements Consumer {
    public final PermissionCallback viewModel;
    public final android.app.Activity activity;
    public final byte kind;

    /** A future's callback (Guava's FutureCallback) that answers no permission: subclasses take onSuccess and onError. */
    protected ResultCallback() {
        this(null, null, (byte) 0);
    }

    public ResultCallback(PermissionCallback viewModel, android.app.Activity activity, byte kind) {
        this.viewModel = viewModel;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object accept(Object granted) {
        boolean allowed = Boolean.TRUE.equals(granted);
        viewModel.onResult(new PermissionResult(allowed, !allowed && activity.shouldShowRequestPermissionRationale("android.permission.CAMERA")));
        return kotlin.Unit.INSTANCE;
    }

    /** A future's result: for the permission, its answer. */
    public void onSuccess(Object result) {
        accept(result);
    }

    /** A future's failure: for the permission, a refusal. */
    public void onError(Throwable t) {
        accept(Boolean.FALSE);
    }
}
