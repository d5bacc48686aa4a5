package unnamed;

/** How far a scrollable has to scroll to reach a node. */
public final class ScrollUtil {
    private ScrollUtil() {
    }

    /** The node's position (packed x and y) along the scroll axis: y when vertical, x otherwise. */
    public static float scrollAmount(long position, boolean vertical) {
        return vertical ? (int) position : (int) (position >> 32);
    }
}
