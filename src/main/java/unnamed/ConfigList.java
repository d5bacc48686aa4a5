package unnamed;

import java.util.List;

/** A list of configuration sources (contexts), in order. */
public final class ConfigList {
    public final List items;

    private ConfigList(List items) {
        this.items = items;
    }

    public static ConfigList of(List items) {
        return new ConfigList(items);
    }
}
