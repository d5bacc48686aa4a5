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
}
