/*
 * An immutable pair of matched text and its index range. Two groups are equal only when both
 * fields are equal; the hash is the value's hash times 31 plus the range's hash.
 */
package unnamed;

public final class MatchGroup {
    public final String value;
    public final IndexRange range;

    public MatchGroup(String value, IndexRange range) {
        this.value = value;
        this.range = range;
    }

    public final boolean equals(Object obj) {
        MatchGroup matchGroup;
        if (this == obj) {
            return true;
        }
        if (obj instanceof MatchGroup) {
            matchGroup = (MatchGroup) obj;
        } else {
            matchGroup = null;
        }
        // A null or non-MatchGroup argument leaves matchGroup null, so equals returns false
        // instead of throwing.
        return matchGroup != null && this.value.equals(matchGroup.value) && this.range.equals(matchGroup.range);
    }

    public final int hashCode() {
        return this.range.hashCode() + (this.value.hashCode() * 31);
    }

    public final String toString() {
        return "MatchGroup(value=" + this.value + ", range=" + this.range + ")";
    }
}
