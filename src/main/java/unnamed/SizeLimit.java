/*
 * A byte-count constraint with a strict flag; the one-argument constructor leaves strict false.
 */
package unnamed;

public final class SizeLimit extends Constraint {
    public final long bytes;
    public final boolean strict;

    public SizeLimit(final long bytes, final boolean strict) {
        this.bytes = bytes;
        this.strict = strict;
    }

    public SizeLimit(final long bytes) {
        this(bytes, false);
    }
}
