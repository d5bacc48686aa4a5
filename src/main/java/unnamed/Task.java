package unnamed;

/** An amount gathered between frames (pendingValue), handed on once per frame. */
public final class Task {
    public float pendingValue;
}
