/*
 * Throwing helpers for argument, state and index failures. Every method except checkElementIndex
 * always throws, and the Void-returning variants can stand where an expression is needed. The
 * alias methods only forward to requireArgument or requireState.
 */
package unnamed;

public abstract class Preconditions {
    public static final void requireArgument(final String s) {
        throw new IllegalArgumentException(s);
    }

    public static final Void failArgument(final String s) {
        throw new IllegalArgumentException(s);
    }

    public static final void requireState(final String s) {
        throw new IllegalStateException(s);
    }

    public static final Void failState(final String s) {
        throw new IllegalStateException(s);
    }

    public static final void failIndex(final String s) {
        throw new IndexOutOfBoundsException(s);
    }

    /** Guava's element-index check: 0 <= index < size. */
    public static final int checkElementIndex(final int index, final int size) {
        // For example, index 3 with size 3 throws "index (3) must be in [0, 3)", and a size of 0
        // rejects every index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must be in [0, " + size + ")");
        }
        return index;
    }

    public static final void illegalArgument(final String s) {
        requireArgument(s);
    }

    public static final void invalidArgument(final String s) {
        requireArgument(s);
    }

    public static final void invalidState(final String s) {
        requireState(s);
    }
}
