package unnamed;

/**
 * The items a stepped list shows: the first visible index, how many are visible and how many
 * there are, and the steps the last move took (which a scroll state takes off its pending scroll).
 */
public final class MeasuredLayout {
    public final int firstIndex;
    public final int visibleCount;
    public final int itemCount;
    public final int movedSteps;

    public MeasuredLayout(int firstIndex, int visibleCount, int itemCount, int movedSteps) {
        this.firstIndex = firstIndex;
        this.visibleCount = visibleCount;
        this.itemCount = itemCount;
        this.movedSteps = movedSteps;
    }

    /** The layout moved by steps items (toward the end when forward), or null when it would leave the items. */
    public MeasuredLayout offsetBy(int steps, boolean forward) {
        int first = firstIndex + (forward ? steps : -steps);
        if (first < 0 || first + visibleCount > itemCount) {
            return null;
        }
        return new MeasuredLayout(first, visibleCount, itemCount, steps);
    }

    public boolean canScrollForward() {
        return firstIndex + visibleCount < itemCount;
    }

    public boolean canScrollBackward() {
        return firstIndex > 0;
    }
}
