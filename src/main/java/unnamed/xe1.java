package unnamed;

/** A two-argument function under its shrunk member name: f is its invoke. */
public interface xe1 extends SuspendFunction2 {
    Object f(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return f(first, second);
    }
}
