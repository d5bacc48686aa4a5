package unnamed;

/** A function without arguments that callers run, or call as release; both are invoke. */
public interface ExecutorHolder extends FrameSource2 {
    default Object release() {
        return invoke();
    }
}
