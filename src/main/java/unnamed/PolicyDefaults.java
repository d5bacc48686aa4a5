package unnamed;

/**
 * What a request policy starts from: its settings and up to four optional parts (template,
 * parameters, listeners, tags). Each set bit of defaults (2, 4, 8, 16) leaves a part null.
 */
public final class PolicyDefaults {
    public final DefaultSettings settings;
    public final Object template;
    public final Object parameters;
    public final Object listeners;
    public final Object tags;

    public PolicyDefaults(DefaultSettings settings, Object template, Object parameters, Object listeners, Object tags, int defaults) {
        this.settings = settings;
        this.template = (defaults & 2) != 0 ? null : template;
        this.parameters = (defaults & 4) != 0 ? null : parameters;
        this.listeners = (defaults & 8) != 0 ? null : listeners;
        this.tags = (defaults & 16) != 0 ? null : tags;
    }
}
