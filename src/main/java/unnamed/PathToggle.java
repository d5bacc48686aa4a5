package unnamed;

/** A camera screen effect: open the route path (enabled) or go back from it. */
public final class PathToggle implements CameraEffect {
    public final String path;
    public final boolean enabled;

    public PathToggle(String path, boolean enabled) {
        this.path = path;
        this.enabled = enabled;
    }
}
