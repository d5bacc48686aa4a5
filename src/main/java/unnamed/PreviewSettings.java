package unnamed;

import java.util.Map;

/**
 * Built options of a preview use case.
 */
public final class PreviewSettings implements ConfigSource {
    public final Map options;

    public PreviewSettings(Map options) {
        this.options = options;
    }

    @Override
    public Map getOptions() {
        return options;
    }
}
