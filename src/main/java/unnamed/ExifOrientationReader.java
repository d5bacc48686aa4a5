package unnamed;

import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;

/** Reads the EXIF tags (the orientation) of an image file. */
public final class ExifOrientationReader extends ExifInterface {
    public ExifOrientationReader(File file) throws IOException {
        super(file);
    }
}
