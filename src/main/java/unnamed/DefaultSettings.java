package unnamed;

/**
 * Defaults of request policies.
 */
public enum DefaultSettings {
    DEFAULT
}
