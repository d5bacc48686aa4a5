package unnamed;

/**
 * Settings of a controller set (none are read).
 */
public final class ControllerConfig {
}
