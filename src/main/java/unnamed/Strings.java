package unnamed;

/**
 * String helpers.
 */
public abstract class Strings {
    /** The text in double quotes. */
    public static String quote(String text) {
        return '"' + text + '"';
    }
}
