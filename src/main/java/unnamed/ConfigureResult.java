package unnamed;

/**
 * Outcome of configuring a capture session.
 */
public interface ConfigureResult {
}
