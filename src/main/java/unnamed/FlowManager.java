package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps a watcher registered with the global state; clear takes it out. */
public final class FlowManager {
    public final Watcher watcher;

    public FlowManager(Watcher watcher) {
        this.watcher = watcher;
    }

    public void clear() {
        synchronized (GlobalState.LOCK) {
            List<Object> kept = new ArrayList<>(GlobalState.watchers);
            kept.remove(watcher);
            GlobalState.watchers = kept;
        }
    }
}
