package unnamed;

/** Small helpers of the generated code: chaining two modifiers, comparing two values. */
public final class Values {
    private Values() {
    }

    public static Modifier then(Modifier modifier, Modifier other) {
        return modifier.then(other);
    }

    public static boolean areEqual(Object first, Object second) {
        return java.util.Objects.equals(first, second);
    }
}
