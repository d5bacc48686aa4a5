package unnamed;

/** okio's FileSystem: SYSTEM is the local file system that Path's files live on. */
public final class FileSystem {
    public static final FileSystem SYSTEM = new FileSystem();
}
