/*
 * Grows buffer by copying it to the larger of the needed size and twice its length; e.g. length 4
 * and size 5 give 8, and an empty buffer grows to exactly size.
 */
package unnamed;

import java.util.Arrays;

/** A growable short[]. */
public final class ShortArrayBuilder extends ArrayBuilders {
    public short[] buffer = new short[0];

    @Override
    public void ensureCapacity(int size) {
        if (buffer.length < size) {
            buffer = Arrays.copyOf(buffer, Math.max(size, buffer.length * 2));
        }
    }
}
