package unnamed;

/**
 * One frame's result as the capture listeners see it.
 */
public final class CaptureData {
    public final CaptureResultHolder metadata;

    public CaptureData(CaptureResultHolder metadata) {
        this.metadata = metadata;
    }
}
