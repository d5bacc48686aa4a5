package unnamed;

/** A page's enhance settings as the editor changes them: mode, brightness and contrast. */
public final class CropState {
    public final EnhanceMode mode;
    public final EnhanceOptions adjustments;

    public CropState(EnhanceMode mode, EnhanceOptions adjustments) {
        this.mode = mode;
        this.adjustments = adjustments;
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
