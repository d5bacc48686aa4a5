/*
 * Keeps a byte array that grows on demand.
 */
package unnamed;

import java.util.Arrays;

/** A growable byte[]. */
public final class ByteArrayBuilder extends ArrayBuilders {
    public byte[] buffer = new byte[0];

    @Override
    public void ensureCapacity(int size) {
        // Grows to the larger of size and double; length 4 asked for 5 becomes 8.
        if (buffer.length < size) {
            buffer = Arrays.copyOf(buffer, Math.max(size, buffer.length * 2));
        }
    }
}
