package unnamed;

/** The EXIF orientation values 1 to 8, in order. */
public enum ExifOrientation {
    NORMAL, FLIP_HORIZONTAL, ROTATE_180, FLIP_VERTICAL, TRANSPOSE, ROTATE_90, TRANSVERSE, ROTATE_270
}
