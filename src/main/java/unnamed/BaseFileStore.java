package unnamed;

import java.io.File;

/** A store kept in one file. */
public abstract class BaseFileStore {
    public final File file;

    public BaseFileStore(File file) {
        this.file = file;
    }
}
