package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/** Reacts to a camera's events in its scope: keeps the requests under way; a dismissed one is dropped. */
public final class EventReactor {
    public final CoroutineScope scope;
    public final List<Object> requests = new ArrayList<>();

    public EventReactor(CoroutineScope scope) {
        this.scope = scope;
    }

    public void dismiss(Object request) {
        requests.remove(request);
    }
}
