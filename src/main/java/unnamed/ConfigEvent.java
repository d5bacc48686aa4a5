package unnamed;

import java.util.Map;

/** A new configuration of the loop, with extra parameters over its defaults. */
public final class ConfigEvent implements ReactorEvent {
    public final Object config;
    public final Map extras;

    public ConfigEvent(Object config, Map extras) {
        this.config = config;
        this.extras = extras;
    }
}
