package unnamed;

/**
 * Options of use cases that put out images (ImageOutputConfig).
 */
public abstract class OutputOptions {
    public static final ConfigOption RESOLUTION_SELECTION = new ConfigOption("camerax.core.imageOutput.resolutionSelector", ResolutionSelection.class, null);

    /** A resolution selection, when set, must ask for a positive size. */
    public static void validate(ConfigSource config) {
        ResolutionSelection selection = (ResolutionSelection) config.retrieve(RESOLUTION_SELECTION);
        if (selection != null && selection.target != null && selection.target.size != null
                && (selection.target.size.getWidth() <= 0 || selection.target.size.getHeight() <= 0)) {
            throw new IllegalArgumentException("Resolution must be positive: " + selection.target.size);
        }
    }
}
