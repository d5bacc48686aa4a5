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

    /** As a camera's loop: the session requests go to (null: none), its connection, whether requests go out. */
    public Object activeSession;
    public Connection connection;
    public final Settings settings = new Settings();
    /** The parameters: the defaults, the current config's extras, and both merged (defaults winning). */
    public java.util.Map defaults = java.util.Collections.emptyMap();
    public Object config;
    public java.util.Map extras = java.util.Collections.emptyMap();
    public java.util.Map merged = java.util.Collections.emptyMap();

    /** Whether requests are sent to the session. */
    public static final class Settings {
        public boolean enabled = true;

        public boolean isEnabled() {
            return enabled;
        }
    }

    /** A resume: the signal leaves the events and the connection's handle is the session again. */
    public Object resume(List events, kotlin.coroutines.Continuation continuation) {
        events.remove(ReactorSignal.RESUME);
        activeSession = connection != null && !connection.closed ? connection.handle : null;
        return kotlin.Unit.INSTANCE;
    }

    /** Runs a task event (taken from the events first); gives what it gives, or COROUTINE_SUSPENDED. */
    public Object runTask(List events, int index, TaskEvent event, kotlin.coroutines.Continuation continuation) {
        events.remove(index);
        return event.task.invoke(continuation);
    }

    /** Takes a request event: its request is under way. */
    public void handleRequest(List events, int index, RequestEvent event, boolean submit) {
        events.remove(index);
        requests.add(event.request);
    }

    /** Applies an update event's parameters over the merged ones. */
    public void applyUpdate(List events, int index, UpdateEvent event) {
        events.remove(index);
        java.util.Map next = new java.util.LinkedHashMap(merged);
        next.putAll(event.parameters);
        merged = next;
    }

    /** Passes a marker. */
    public void handleMarker(List events, int index, boolean passed) {
        events.remove(index);
    }

    /** After a new config: an open session that takes requests gets the merged parameters. */
    public void refresh() {
        if (activeSession instanceof Session && settings.isEnabled()) {
            ((Session) activeSession).submit(merged, null, null);
        }
    }
}
