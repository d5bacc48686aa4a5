package unnamed;

/** A float state (Compose's MutableFloatState): read and currentValue give the value, write sets it. */
public class FloatState extends MutableValue {
    public FloatState(float value) {
        super(value);
    }

    public float read() {
        return (Float) getValue();
    }

    public float currentValue() {
        return read();
    }

    public void write(float value) {
        setValue(value);
    }
}
