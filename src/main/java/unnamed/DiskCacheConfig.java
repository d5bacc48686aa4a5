package unnamed;

/** Coil's disk cache settings: the directory, on which file system, and the most bytes it may hold. */
public final class DiskCacheConfig {
    public final FileSystem fileSystem;
    public final Path directory;
    public final long maxSize;

    public DiskCacheConfig(FileSystem fileSystem, Path directory, long maxSize) {
        this.fileSystem = fileSystem;
        this.directory = directory;
        this.maxSize = maxSize;
    }
}
