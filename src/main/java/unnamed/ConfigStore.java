package unnamed;

/** Holds the current config and a snapshot of it; kind tells which holder of the merged class it is. */
public final class ConfigStore {
    public final byte kind;
    public Config current;
    public ConfigSnapshot snapshot;

    public ConfigStore(byte kind) {
        this.kind = kind;
    }
}
