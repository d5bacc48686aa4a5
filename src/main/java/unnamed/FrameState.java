package unnamed;

/** The frame state a preview host reads from the composition (FrameLocals.FRAME_STATE). */
public interface FrameState {
}
