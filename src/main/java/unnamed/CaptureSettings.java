package unnamed;

import java.util.Map;

/**
 * Built options of an image capture use case.
 */
public final class CaptureSettings implements ConfigSource {
    /** Capture mode: 0 maximizes quality, 1 minimizes latency. */
    public static final ConfigOption CAPTURE_MODE_OPTION = new ConfigOption("camerax.core.imageCapture.captureMode", Integer.class, 1);

    public final Map options;

    public CaptureSettings(Map options) {
        this.options = options;
    }

    @Override
    public Map getOptions() {
        return options;
    }
}
