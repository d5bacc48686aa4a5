package unnamed;

import java.util.Map;

/**
 * Built options of an image analysis use case.
 */
public final class AnalysisSettings implements ConfigSource {
    /** Backpressure strategy: 0 keeps only the latest frame. */
    public static final ConfigOption STRATEGY_OPTION = new ConfigOption("camerax.core.imageAnalysis.backpressureStrategy", Integer.class, 0);

    public final Map options;

    public AnalysisSettings(Map options) {
        this.options = options;
    }

    @Override
    public Map getOptions() {
        return options;
    }
}
