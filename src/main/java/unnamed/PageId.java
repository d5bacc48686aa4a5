/*
 * Wraps a string page identifier. Equality uses Equality.areEqual on the strings and hashCode uses
 * the string's own hash, so value must be non-null for hashing.
 */
package unnamed;

public final class PageId {
    public final String value;

    public PageId(String value) {
        super();
        this.value = value;
    }

    /**
     * Same as the constructor; it returns a new PageId on each call.
     */
    public static final PageId of(String value) {
        return new PageId(value);
    }

    /**
     * The static form formats a bare string without needing an instance.
     */
    public static String toString(String value) {
        return StringFormatter.surround("PageId(value=", value, ")");
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof PageId) {
            String otherValue = ((PageId)other).value;
            if(Equality.areEqual(this.value, otherValue)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return PageId.toString(this.value);
    }
}
