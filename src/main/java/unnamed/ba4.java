package unnamed;

/** A holder of a state (b) whose value is an aa4 or null. */
public final class ba4 {
    public final ww3 b;

    public ba4(ww3 b) {
        this.b = b;
    }
}
