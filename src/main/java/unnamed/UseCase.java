package unnamed;

import android.util.Size;

/**
 * A CameraX use case: its built options and, while bound, the camera it runs on.
 */
public abstract class UseCase {
    public final ConfigSource settings;
    public volatile CameraHardware camera;

    protected UseCase(ConfigSource settings) {
        this.settings = settings;
    }

    /** The size asked for by the resolution selection, else defaultWidth at its ratio (4:3). */
    public Size resolution(int defaultWidth) {
        ResolutionSelection selection = (ResolutionSelection) settings.retrieve(OutputOptions.RESOLUTION_SELECTION);
        return selection != null ? selection.sizeOr(defaultWidth) : new Size(defaultWidth, defaultWidth * 3 / 4);
    }

    /** The spec of the stream the use case is attached with; null while not attached. */
    public StreamSpec attachedStreamSpec;

    /** The use case's current config: its settings. */
    public ConfigSource getCurrentConfig() {
        return settings;
    }

    /** The resolution of the stream the use case is attached with, or null. */
    public Size getAttachedSurfaceResolution() {
        return attachedStreamSpec != null ? attachedStreamSpec.getResolution() : null;
    }

    /**
     * The use case's config for a camera: the default config (secondary), then the extended one
     * (primary), then the use case's own settings, each later one winning.
     */
    public ConfigSource mergeConfigs(CameraInfoView cameraInfo, ConfigSource primary, ConfigSource secondary) {
        ValueStore merged = new ValueStore();
        for (ConfigSource source : new ConfigSource[] {secondary, primary, settings}) {
            if (source == null) {
                continue;
            }
            for (Object entry : source.getOptions().entrySet()) {
                java.util.Map.Entry e = (java.util.Map.Entry) entry;
                merged.insert((ConfigOption) e.getKey(), e.getValue());
            }
        }
        return merged;
    }
}
