/*
 * Abstract store bound to a single file; subclasses supply the behaviour and pass the file on to
 * BaseFileStore.
 */
package unnamed;

import java.io.File;

public abstract class FileBackedStore extends BaseFileStore {
    public FileBackedStore(File file) {
        super(file);
    }
}
