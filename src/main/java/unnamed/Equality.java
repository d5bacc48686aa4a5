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

    // Also a text classification result: the text and range (packed start and end) it was made
    // for, the classification, and one icon slot per action (null where none is shown).
    public CharSequence text;
    public long range;
    public android.view.textclassifier.TextClassification classification;
    public java.util.ArrayList<Object> icons;

    public Equality(CharSequence text, long range, android.view.textclassifier.TextClassification classification, java.util.List<?> icons) {
        this.text = text;
        this.range = range;
        this.classification = classification;
        this.icons = new java.util.ArrayList<>(icons);
    }
    /** Fails with a NullPointerException when value is null (Kotlin's parameter check). */
    public static void check(Object value) {
        java.util.Objects.requireNonNull(value);
    }
    /** The runner of DataStore migrations (DataMigrationInitializer's companion). */
    public static final MigrationRunner processor = new MigrationRunner();
}
