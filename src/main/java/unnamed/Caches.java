package unnamed;

/**
 * Where the image loader keeps its disk cache: the file system and the root directory (the app's
 * cache directory), set by the application when it starts.
 */
public final class Caches {
    public static final FileSystem fileSystem = FileSystem.SYSTEM;
    public static Path root;
}
