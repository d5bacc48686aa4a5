package unnamed;

/** Composition locals of the preview: FRAME_STATE, none unless provided. */
public final class FrameLocals {
    public static final CompositionLocal FRAME_STATE = new CompositionLocal(null);

    private FrameLocals() {
    }
}
