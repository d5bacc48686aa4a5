package unnamed;

/** A font provider found for the emoji font, with the loader that fetches the font from it. */
public final class FontProviderHandle {
    public final FontMetadataLoader loader;

    public FontProviderHandle(FontMetadataLoader loader) {
        this.loader = loader;
    }
}
