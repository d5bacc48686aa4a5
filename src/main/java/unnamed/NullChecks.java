package unnamed;

/** Null checks that throw NullPointerException (with the name of what was null, when given). */
public final class NullChecks {
    private NullChecks() {
    }

    public static Object requireNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static Object checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }
}
