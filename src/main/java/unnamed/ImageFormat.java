package unnamed;

/** Image file formats recognised by their magic numbers. */
public enum ImageFormat {
    JPEG, PNG, WEBP, BMP, GIF, HEIF
}
