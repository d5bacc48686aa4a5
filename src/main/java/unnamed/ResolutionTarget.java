package unnamed;

import android.util.Size;

/**
 * Resolution strategy: the wanted size and the fallback rule when the camera lacks it
 * (3 = closest lower, then higher).
 */
public final class ResolutionTarget {
    /** The highest available size (ResolutionStrategy.HIGHEST_AVAILABLE_STRATEGY): no bound, no fallback. */
    public static final ResolutionTarget c = new ResolutionTarget(0, null);

    public final int fallbackRule;
    public final Size size;

    public ResolutionTarget(int fallbackRule, Size size) {
        this.fallbackRule = fallbackRule;
        this.size = size;
    }
}
