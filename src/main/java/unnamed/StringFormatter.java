/*
 * Static helpers that build strings with Java's + concatenation, where int values become their
 * decimal text and null values become "null".
 */
package unnamed;

/** String concatenations that the compiler turned into calls. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String surround(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    public static String prefixed(String prefix, int value) {
        return prefix + value;
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }

    /**
     * Puts prefix first, then first, separator and second; for example pair(3, 4, "x", "-") gives
     * "x3-4".
     */
    public static String pair(int first, int second, String prefix, String separator) {
        return prefix + first + separator + second;
    }

    public static String join(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
