package unnamed;

/** The owner of a drag gesture: what it runs when the drag stops. */
public final class GestureOwner {
    public final Runnable stopCallback;

    public GestureOwner(Runnable stopCallback) {
        this.stopCallback = stopCallback;
    }
}
