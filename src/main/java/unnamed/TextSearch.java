/*
 * Returns the first index from startIndex holding any char in chars, or -1 when none matches.
 */
package unnamed;

/** Text search helpers: kotlin.text's indexOfAny. */
public final class TextSearch {
    private TextSearch() {
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }
}
