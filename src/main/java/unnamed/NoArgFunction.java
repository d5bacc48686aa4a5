package unnamed;

/** A function without arguments; the same call as FrameSource2, which it is. */
public interface NoArgFunction extends FrameSource2 {
}
