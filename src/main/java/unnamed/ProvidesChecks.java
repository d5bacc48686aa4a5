package unnamed;

/** Hilt's checks on provided values: a @Provides method must not give null. */
public final class ProvidesChecks {
    private ProvidesChecks() {
    }

    public static Object checkProvided(Object value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
