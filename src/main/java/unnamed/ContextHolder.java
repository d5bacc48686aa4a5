package unnamed;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/** androidx's ContextAwareHelper: the activity once it is created, and the listeners told when it is. */
public final class ContextHolder {
    public final Set<ContextListener> listeners = new CopyOnWriteArraySet<>();
    public BaseActivity context;

    public void dispatch(BaseActivity context) {
        this.context = context;
        for (ContextListener listener : listeners) {
            listener.onAvailable(context);
        }
    }

    // ---- as a wrapper: camera context data handed to a callback ----

    public ContextData data;

    public ContextHolder() {
    }

    public ContextHolder(ContextData data) {
        this.data = data;
    }
}
