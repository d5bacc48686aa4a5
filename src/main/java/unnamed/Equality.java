package unnamed;

import java.util.Set;

/** Null-safe equality and comparison helpers. */
public final class Equality {
    private Equality() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    public static boolean equalsSafe(Object a, Object b) {
        return areEqual(a, b);
    }

    public static int compare(long a, long b) {
        return Long.compare(a, b);
    }

    /** Set equality as java.util.Set defines it: same size and every element contained. */
    public static boolean setsEqual(Set<?> a, Set<?> b) {
        return a.size() == b.size() && a.containsAll(b);
    }

    /** Fails with a NullPointerException when value is null (Kotlin's parameter check). */
    public static void check(Object value) {
        java.util.Objects.requireNonNull(value);
    }
    /** The runner of DataStore migrations (DataMigrationInitializer's companion). */
    public static final MigrationRunner processor = new MigrationRunner();
}
