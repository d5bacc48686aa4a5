package unnamed;

/**
 * Colours of a chip on a licence row (version, licence, funding). R8 folded the container and
 * content colours into constants, so only the kind of chip is left (MergedComposables.rememberColorDefaults).
 */
public final class TextTint {
    public final byte variant;

    public TextTint(byte variant) {
        this.variant = variant;
    }
}
