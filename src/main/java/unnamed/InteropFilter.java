package unnamed;

/** Compose's pointer interop filter: the touch callback that motion events are handed to. */
public final class InteropFilter {
    private final TouchCallback touchCallback;

    public InteropFilter(TouchCallback touchCallback) {
        this.touchCallback = touchCallback;
    }

    public TouchCallback onTouchEvent() {
        return touchCallback;
    }
}
