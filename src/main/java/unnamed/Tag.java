/*
 * Wraps a string so that equality, hashing and printing all go by the text alone.
 */
package unnamed;

/** A tag with its text. */
public final class Tag {
    public final String text;

    public Tag(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        // A null text makes this throw NullPointerException, and hashCode throws the same.
        return other instanceof Tag && ((Tag) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }

    @Override
    public String toString() {
        return text;
    }
}
