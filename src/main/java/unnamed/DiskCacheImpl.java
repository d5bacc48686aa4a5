package unnamed;

/** Coil's disk cache, kept in the directory its settings name. */
public final class DiskCacheImpl {
    public final DiskCacheConfig config;

    public DiskCacheImpl(DiskCacheConfig config) {
        this.config = config;
    }
}
