/*
 * Performs one cleanup or launch action on the held value, chosen by the mode byte. The value's
 * type must match that mode's cast.
 */
package unnamed;

public final class RunnableTask
extends Task {
    public final byte mode;
    public final Object value;

    public RunnableTask(Object value, byte mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            default: {
                Handle handle = (Handle)this.value;
                // Closes the handle before detaching its owner.
                handle.close();
                handle.owner.detach();
                return;
            }
            case 5: {
                ((Sink)(Receiver)this.value).accept(null);
                return;
            }
            case 4: {
                ActivityLauncher activityLauncher = (ActivityLauncher)this.value;
                activityLauncher.launch();
                return;
            }
            case 3: {
                Closer closer = (Closer)this.value;
                closer.closed = true;
                // Marks the closer as closed and zeroes its pending count before calling reset.
                closer.pendingCloseCount = 0;
                closer.reset();
                return;
            }
            case 2: {
                FlagOwner flagOwner = (FlagOwner)this.value;
                ActiveFlag flag = flagOwner.flag;
                if (flag != null) {
                    // The active flag is switched off before its reference is dropped, so anything
                    // still holding it sees it as inactive.
                    flag.active = false;
                }
                flagOwner.flag = null;
                return;
            }
            case 1: {
                CallbackHolder callbackHolder = (CallbackHolder)this.value;
                callbackHolder.callback = null;
                return;
            }
            case 0: {
                LauncherState launcher = ((LauncherHolder)this.value).launcher;
                if (launcher != null) {
                    // Without an initialized launcher, only a warning is logged and nothing
                    // launches.
                    launcher.registry.launch(launcher.input);
                } else {
                    Logger.warn("Launcher has not been initialized");
                }
                return;
            }
        }
    }
}
