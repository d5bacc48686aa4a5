package unnamed;

import java.util.HashSet;

/** The data-store files in use in this process, by absolute path: one store per file at a time. Guarded by LOCK. */
public final class FileCache {
    public static final Object LOCK = new Object();
    public static final HashSet<String> entries = new HashSet<>();

    private FileCache() {
    }
}
