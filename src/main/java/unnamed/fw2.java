package unnamed;

/** A float state (Compose's MutableFloatState) under its shrunk names: h reads the value, i writes it. */
public final class fw2 extends MutableValue {
    public fw2(float value) {
        super(value);
    }

    public float h() {
        return (Float) getValue();
    }

    public void i(float value) {
        setValue(value);
    }
}
