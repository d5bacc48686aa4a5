package unnamed;

/** Images only (PickVisualMedia.ImageOnly). */
public final class ImageOnlyChoice extends MediaTypeChoice {
    public static final ImageOnlyChoice instance = new ImageOnlyChoice();

    private ImageOnlyChoice() {
        super("image/*");
    }
}
