package unnamed;

/** Where a tab row's indicator is: the selected tab's left edge, in px, as state that its offset reads. */
public final class IndicatorState {
    public final MutableValue left = new MutableValue(0);

    public int getLeft() {
        return ((Number) left.getValue()).intValue();
    }
}
