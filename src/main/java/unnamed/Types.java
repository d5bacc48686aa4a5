package unnamed;

/** The navigation argument types: a type is its class. */
public final class Types {
    private Types() {
    }

    public static Class of(Class type) {
        return type;
    }
}
