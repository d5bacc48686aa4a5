package unnamed;

/** A boolean that a callee can change for its caller. */
public final class BooleanHolder {
    public boolean value;
}
