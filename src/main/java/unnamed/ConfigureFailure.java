package unnamed;

/**
 * A capture session or feature combination that could not be configured.
 */
public interface ConfigureFailure extends ConfigureResult {
}
