package unnamed;

import java.io.File;

/**
 * Effect: take a picture into file.
 */
public final class PhotoTaken implements CameraEffect {
    public final File file;

    public PhotoTaken(File file) {
        this.file = file;
    }
}
