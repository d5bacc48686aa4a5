/*
 * Backs a float array builder: count is the number of filled slots, and build returns a copy
 * trimmed to count.
 */
package unnamed;

import java.util.Arrays;

public final class FloatBuffer extends PrimitiveArrayBuilder {

    public float[] buffer;

    public int count;

    @Override
    public final Object build() {
        return Arrays.copyOf(this.buffer, this.count);
    }

    @Override
    public final void ensureCapacity(final int n) {
        final float[] buffer = this.buffer;
        // Grows to double the length, or to n if n is at least that. For example, length 8 with n
        // 20 gives 20, and n 10 gives 16.
        if (buffer.length < n) {
            final int length = buffer.length;
            int length2 = length * 2;
            if (n >= length2) {
                length2 = n;
            }
            this.buffer = Arrays.copyOf(buffer, length2);
        }
    }

    @Override
    public final int getCount() {
        return this.count;
    }
}
