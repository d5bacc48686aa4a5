/*
 * Holds three packed color values for warning states and gives them value semantics. Equality
 * compares each field with ColorMath.equal, the hash chains the three fields with a factor of 31,
 * and toString renders each one through ColorValues.describe.
 */
package unnamed;

public final class FolioStatusColors {
    public final long warning;
    public final long onWarningContainer;
    public final long warningContainer;

    public FolioStatusColors(long warning, long onWarningContainer, long warningContainer) {
        this.warning = warning;
        this.onWarningContainer = onWarningContainer;
        this.warningContainer = warningContainer;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; any other object that is not a FolioStatusColors, null
        // included, gives false.
        if (this != other) {
            if (other instanceof FolioStatusColors) {
                FolioStatusColors that = (FolioStatusColors) other;
                long otherWarning = that.warning;
                int seed = ColorValues.HASH_SEED;
                // All three fields must match under ColorMath.equal, checked in declaration order
                // and stopping at the first mismatch.
                if (ColorMath.equal(this.warning, otherWarning) && ColorMath.equal(onWarningContainer, that.onWarningContainer) && ColorMath.equal(warningContainer, that.warningContainer)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int seed = ColorValues.HASH_SEED;
        // Field order matters: warning is multiplied by 31 before combineHash mixes in
        // onWarningContainer, and warningContainer's hash is added last.
        int hash = Long.hashCode(warning) * 31;
        int partial = AsyncUtils.combineHash(this.onWarningContainer, hash, 31);
        return Long.hashCode(warningContainer) + partial;
    }

    @Override
    public final String toString() {
        String warningText = ColorValues.describe(warning);
        String onWarningContainerText = ColorValues.describe(onWarningContainer);
        String warningContainerText = ColorValues.describe(warningContainer);
        return TextHelpers.finish(TextHelpers.begin("FolioStatusColors(warning=", warningText, ", onWarningContainer=", onWarningContainerText, ", warningContainer="), warningContainerText, ")");
    }
}
