package unnamed;

import kotlin.ranges.IntRange;

/** One group of a regex match (kotlin.text's MatchGroup): the text it matched and where in the input. */
public final class MatchedGroup {
    public final String value;
    public final IntRange range;

    public MatchedGroup(String value, IntRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MatchedGroup && value.equals(((MatchedGroup) other).value) && range.equals(((MatchedGroup) other).range);
    }

    @Override
    public int hashCode() {
        return value.hashCode() * 31 + range.hashCode();
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + value + ", range=" + range + ")";
    }
}
