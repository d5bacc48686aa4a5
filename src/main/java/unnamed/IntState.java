package unnamed;

/** An int state (Compose's MutableIntState): update writes it. */
public class IntState extends MutableValue {
    public IntState(int value) {
        super(value);
    }

    public void update(int value) {
        setValue(value);
    }
}
