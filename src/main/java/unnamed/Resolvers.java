package unnamed;

/** Saving with a saver: the saver (a function of the scope and the value) gives what is kept for the value. */
public final class Resolvers {
    private Resolvers() {
    }

    public static Object resolve(Object value, BiBinder saver, Scope scope) {
        return saver.apply(scope, value);
    }
}
