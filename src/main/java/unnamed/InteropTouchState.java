package unnamed;

/** Whether an interop filter's view takes the pointer events of the gesture going on (set on each down). */
public final class InteropTouchState {
    public Mode dispatchMode = Mode.Unknown;
}
