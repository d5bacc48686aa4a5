package unnamed;

/**
 * Adapts a frame analyzer to the analysis use case (kind 5).
 */
public final class CallbackAdapter {
    public final Object target;
    public final byte kind;

    public CallbackAdapter(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public void analyze(ImageFrame frame) {
        ((FrameAnalyzer) target).analyze(frame);
    }
}
