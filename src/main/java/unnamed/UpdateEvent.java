package unnamed;

import java.util.Map;

/** Parameters to apply to the session's repeating request. */
public final class UpdateEvent implements ReactorEvent {
    public final Map parameters;

    public UpdateEvent(Map parameters) {
        this.parameters = parameters;
    }
}
