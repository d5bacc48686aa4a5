package unnamed;

/** An int in a box, saved as its value (CaptureKeys.INT_BOX_KEY). */
public final class IntBox {
    public final int value;

    public IntBox(int value) {
        this.value = value;
    }
}
