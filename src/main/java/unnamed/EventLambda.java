package unnamed;

/**
 * A capture screen control: sends its intent to the view model (onIntent): 0 close, 1 torch,
 * 2 shutter, 3 finish, 4 discard the captured pages, 5 and 6 keep them (the dialog's Keep, or the
 * dialog closed).
 */
public final class EventLambda implements FrameSource2 {
    public final Binder onIntent;
    public final byte kind;

    public EventLambda(Binder onIntent, byte kind) {
        this.onIntent = onIntent;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Object intent;
        switch (kind) {
            case 0:
                intent = CloseEvent.INSTANCE;
                break;
            case 1:
                intent = PermissionCallback.Intent.TORCH;
                break;
            case 2:
                intent = PermissionCallback.Intent.SHUTTER;
                break;
            case 3:
                intent = PermissionCallback.Intent.FINISH;
                break;
            case 4:
                intent = PermissionCallback.Intent.DISCARD;
                break;
            default:
                intent = PermissionCallback.Intent.KEEP;
                break;
        }
        onIntent.invoke(intent);
        return kotlin.Unit.INSTANCE;
    }
}
