package unnamed;

/**
 * A button of the export status screen: gives onAction what was asked for (kind 14 cancel, 15 try
 * again, 16 and 17 change the settings, 18 view the result).
 */
public final class ActionCallback implements FrameSource2 {
    public final Binder onAction;
    public final byte kind;

    public ActionCallback(Binder onAction, byte kind) {
        this.onAction = onAction;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        StatusAction action;
        switch (kind) {
            case 14:
                action = StatusAction.CANCEL;
                break;
            case 15:
                action = StatusAction.RETRY;
                break;
            case 18:
                action = StatusAction.VIEW_RESULT;
                break;
            default:
                action = StatusAction.CHANGE_SETTINGS;
        }
        onAction.accept(action);
        return kotlin.Unit.INSTANCE;
    }
}
