package unnamed;

/** An action posted to a handler: runs it. */
public final class PostedAction implements Runnable {
    public final FrameSource2 action;
    public final byte kind;

    public PostedAction(FrameSource2 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
