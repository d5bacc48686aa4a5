package unnamed;

/** An EXIF tag by name. */
public final class ExifKey {
    public final String name;

    public ExifKey(String name) {
        this.name = name;
    }
}
