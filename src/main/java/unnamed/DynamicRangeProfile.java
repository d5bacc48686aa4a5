/*
 * Wraps a long; equals and hashCode depend only on value.
 */
package unnamed;

public final class DynamicRangeProfile {
    public final long value;

    public DynamicRangeProfile(long value) {
        super();
        this.value = value;
    }

    /**
     * Formats a raw long without an instance; for example, 2 gives DynamicRangeProfile(value=2).
     */
    public static String toString(long value) {
        return "DynamicRangeProfile(value=" + value + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if(other instanceof DynamicRangeProfile) {
            long otherValue = ((DynamicRangeProfile)other).value;
            if(this.value == otherValue) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the high and low 32 bits together, which is consistent with equals
        // on value.
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return DynamicRangeProfile.toString(this.value);
    }
}
