package unnamed;

/**
 * A CameraX config option: its id, the class of its values and the value used when unset.
 */
public final class ConfigOption {
    public final String id;
    public final Class valueClass;
    public final Object defaultValue;

    public ConfigOption(String id, Class valueClass, Object defaultValue) {
        this.id = id;
        this.valueClass = valueClass;
        this.defaultValue = defaultValue;
    }

    @Override
    public String toString() {
        return "Option{id=" + id + "}";
    }
}
