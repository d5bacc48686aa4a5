package unnamed;

import java.util.ArrayList;

/** The on-positioned callbacks of a layout pass, dispatched once it placed the nodes; pending is the queued dispatch. */
public final class Positioned {
    public Object pending;
    public final ArrayList<Runnable> callbacks = new ArrayList<>();

    public void dispatch() {
        ArrayList<Runnable> toRun = new ArrayList<>(callbacks);
        callbacks.clear();
        for (Runnable callback : toRun) {
            callback.run();
        }
    }
}
