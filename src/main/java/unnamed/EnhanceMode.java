package unnamed;

/**
 * How a page is enhanced, in the order of DocumentScanner.enhance: the original copy, flattened
 * lighting (the default for new pages), contrast stretch, black and white.
 */
public enum EnhanceMode {
    ORIGINAL,
    AUTO,
    CONTRAST,
    BW
}
