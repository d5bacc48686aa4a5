package unnamed;

public interface SuspendFunction2 extends SuspendFunction {
    /**
     * Two-argument variant of SuspendFunction, with untyped arguments and result.
     */
    Object combine(Object obj, Object obj2);
}
