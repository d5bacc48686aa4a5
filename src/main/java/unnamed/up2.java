package unnamed;

/** The arguments of an operation: b(i) is its object argument i. */
public abstract class up2 {
    public abstract Object b(int index);
}
