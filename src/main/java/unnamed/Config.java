package unnamed;

/**
 * A camera's configuration state (several library configs under one name): its limits, how long
 * it has held, and the settings it was made with.
 */
public class Config implements ConfigView {
    public final Object limits;
    public final long duration;
    public final Settings settings;

    public Config(Object limits, long duration, Settings settings) {
        this.limits = limits;
        this.duration = duration;
        this.settings = settings;
    }

    /** What the camera offers (its flash unit), for a config of a bound camera. */
    public BoundCamera.Features features;

    /** As a camera's state: its status (0 while idle). */
    public int status;

    @Override
    public int getStatus() {
        return status;
    }
}
