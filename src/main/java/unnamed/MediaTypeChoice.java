package unnamed;

/** The media a picker offers: instance is images and videos; ImageOnlyChoice narrows it to images. */
public class MediaTypeChoice {
    public static final MediaTypeChoice instance = new MediaTypeChoice("*/*");

    public final String mimeType;

    protected MediaTypeChoice(String mimeType) {
        this.mimeType = mimeType;
    }
}
