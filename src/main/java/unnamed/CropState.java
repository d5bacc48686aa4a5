package unnamed;

/**
 * A page's enhance settings as the editor changes them: mode, brightness and contrast (the page
 * settings that the store writes, PageSettings, whose callers read them as type and position).
 */
public final class CropState {
    public final EnhanceMode mode;
    public final EnhanceOptions adjustments;

    public CropState(EnhanceMode mode, EnhanceOptions adjustments) {
        this.mode = mode;
        this.adjustments = adjustments;
    }

    public EnhanceMode getType() {
        return mode;
    }

    public EnhanceOptions getPosition() {
        return adjustments;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CropState && mode == ((CropState) other).mode && adjustments.equals(((CropState) other).adjustments);
    }

    @Override
    public int hashCode() {
        return mode.hashCode() * 31 + adjustments.hashCode();
    }
}
