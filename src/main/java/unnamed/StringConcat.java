/*
 * Concatenates the given strings in order through one StringBuilder; a null part is appended as
 * "null".
 */
package unnamed;

/** Joins strings one after another. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String join(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
