package unnamed;

/** Turn the page by degrees (a multiple of 90, clockwise). */
public final class RotateEvent implements PageEvent {
    public final int degrees;

    public RotateEvent(int degrees) {
        this.degrees = degrees;
    }
}
