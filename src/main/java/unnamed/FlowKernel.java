/*
 * The lock guards only done, value and the list, and every listener call happens after the lock is
 * released.
 */
package unnamed;

import java.util.ArrayList;

/** A pending result that is completed once; its listeners get the value, those added later at once. */
public final class FlowKernel implements PendingResult {
    private final ArrayList<Binder> listeners = new ArrayList<>();
    private boolean done;
    private Object value;

    public void addListener(Binder listener) {
        boolean run;
        synchronized (this) {
            run = done;
            if (!run) {
                listeners.add(listener);
            }
        }
        // Running outside the lock means a slow listener does not hold up other threads that add
        // listeners or complete.
        if (run) {
            listener.invoke(value);
        }
    }

    public void complete(Object result) {
        ArrayList<Binder> toRun;
        synchronized (this) {
            // A second complete is ignored, so the first result stays and each listener runs once.
            if (done) {
                return;
            }
            done = true;
            value = result;
            // The copy is run after unlocking, and clearing drops the list's hold on the
            // listeners.
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Binder listener : toRun) {
            listener.invoke(result);
        }
    }
}
