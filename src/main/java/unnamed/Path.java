/*
 * Wraps a java.io.File as an immutable path whose resolve makes child paths and whose text is the
 * file's path.
 */
package unnamed;

import java.io.File;

/** okio's Path over a java.io.File. */
public final class Path {
    public final File file;

    public Path(File file) {
        this.file = file;
    }

    public Path resolve(String child) {
        // The child joins under this file; a new Path is returned.
        return new Path(new File(file, child));
    }

    public File toFile() {
        return file;
    }

    @Override
    public String toString() {
        return file.getPath();
    }
}
