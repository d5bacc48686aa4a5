package unnamed;

/** Which part of a camera's request control a submitted request belongs to (its type). */
public enum Flags {
    DEFAULT,
    CAMERA2_CAMERA_CONTROL;

    /** Whether every bit of mask is set in flags. */
    public static boolean isEnabled(long flags, long mask) {
        return (flags & mask) == mask;
    }
}
