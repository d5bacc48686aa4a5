/*
 * Pairs a document result with a smallest byte count, compared by value and printed with the count
 * formatted as a size.
 */
package unnamed;

public final class TargetMissed implements DefaultedPredicate {
    public final DocumentInfo result;
    public final long smallest;


    public TargetMissed(DocumentInfo result, long smallest) {
        // Throws NullPointerException at construction when result is null, so hashCode can call
        // methods on it later.
        result.getClass();
        this.result = result;
        this.smallest = smallest;
    }

    @Override
    public final String toString() {
        String formatted = ByteSize.format(this.smallest);
        return "TargetMissed(result=" + result + ", smallest=" + formatted + ")";
    }

    @Override
    public final int hashCode() {
        int result = this.result.hashCode();
        return result * 31 + Long.hashCode(this.smallest);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TargetMissed) {
                TargetMissed that = (TargetMissed) other;
                // The sizes are matched through ByteSize.sameBytes and the results through
                // Equality.equal, not by == and plain equals.
                if (Equality.equal(this.result, that.result) && ByteSize.sameBytes(this.smallest, that.smallest)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
