package unnamed;

/** FloatState under its shrunk names: h reads the value, i writes it. */
public final class fw2 extends FloatState {
    public fw2(float value) {
        super(value);
    }

    public float h() {
        return read();
    }

    public void i(float value) {
        write(value);
    }
}
