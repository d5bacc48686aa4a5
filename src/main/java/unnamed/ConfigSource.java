package unnamed;

import java.util.Map;

/**
 * A read-only CameraX config: a map of options to values.
 */
public interface ConfigSource {
    Map getOptions();

    default Object retrieve(ConfigOption option) {
        Map options = getOptions();
        return options.containsKey(option) ? options.get(option) : option.defaultValue;
    }
}
