package unnamed;

import java.util.Arrays;

/**
 * Clears ranges of arrays; an instance is a camera's settings state (its flash state).
 */
public final class ArrayUtil {
    public final Observed flashState;

    public ArrayUtil(Observed flashState) {
        this.flashState = flashState;
    }

    /** Sets the elements from fromIndex (inclusive) to toIndex (exclusive) to null. */
    public static void clear(Object[] array, int fromIndex, int toIndex) {
        Arrays.fill(array, fromIndex, toIndex, null);
    }

    /** A value that is observed as it changes. */
    public interface Observed {
        Object currentValue();
    }
}
