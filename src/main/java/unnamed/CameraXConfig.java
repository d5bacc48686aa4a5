package unnamed;

import java.util.Map;

/**
 * CameraX's process-wide configuration: options such as the camera factory and executors.
 */
public final class CameraXConfig implements ConfigSource {
    public final Map options;

    public CameraXConfig(Map options) {
        this.options = options;
    }

    @Override
    public Map getOptions() {
        return options;
    }
}
