/*
 * Static helpers that finish toString text, either by concatenation or on a caller's builder.
 */
package unnamed;

/** String building steps of generated toString methods. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static String join(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    /**
     * Anything already in builder stays at the front of the returned string.
     */
    public static String joinParts(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
