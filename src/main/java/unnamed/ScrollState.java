package unnamed;

/** The scroll position of a scrolling column (Compose's ScrollState): value in px, 0 to maxValue. */
public class ScrollState {
    public final MutableValue value = new MutableValue(0);
    public int maxValue = Integer.MAX_VALUE;

    /** Scrolls by delta px within 0 and maxValue; gives how far it moved. */
    public float scrollBy(float delta) {
        int from = (Integer) value.getValue();
        int to = (int) Math.max(0, Math.min(maxValue, from + (long) Math.round(delta)));
        value.setValue(to);
        return to - from;
    }
}
