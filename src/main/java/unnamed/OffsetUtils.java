package unnamed;

/** Helpers for Offset holders. */
public final class OffsetUtils {
    private OffsetUtils() {
    }

    /** A new holder with the same offset, so later changes to either stay apart. */
    public static Offset copy(Offset offset) {
        return new Offset(offset.packed);
    }
}
