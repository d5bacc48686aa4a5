/*
 * Exposes a window of a byte array by offset and length; slice index i reads bytes[offset + i].
 */
package unnamed;

public final class ByteArraySlice extends ByteArrayView {
    public final int offset;
    public final int length;

    public ByteArraySlice(byte[] array, int offset, int length) {
        super(array);
        ByteArrayView.checkRange(offset, offset + length, array.length);
        this.offset = offset;
        this.length = length;
    }

    @Override  // unnamed.ByteArrayView
    public final int getOffset() {
        return this.offset;
    }

    @Override  // unnamed.ByteArrayView
    public final int size() {
        return this.length;
    }

    @Override  // unnamed.ByteArrayView
    public final byte get(int index) {
        int v2 = this.length;
        // One test covers both bounds: length - (index + 1) is negative when index >= length, and
        // index is negative when below 0, so OR-ing them sets the sign bit. With length 4, index 4
        // gives -1 | 4 < 0 and throws.
        if((v2 - (index + 1) | index) < 0) {
            if(index < 0) {
                throw new ArrayIndexOutOfBoundsException(StringFormatter.prefixed("Index < 0: ", index));
            }

            throw new ArrayIndexOutOfBoundsException(StringFormatter.pair(index, v2, "Index > length: ", ", "));
        }

        return this.bytes[this.offset + index];
    }

    @Override  // unnamed.ByteArrayView
    public final byte getUnchecked(int index) {
        // There is no slice bounds check here; only the array's own bounds apply.
        return this.bytes[this.offset + index];
    }

    @Override  // unnamed.ByteArrayView
    public final void copyTo(int length, byte[] target) {
        // Copies the first length bytes of the slice into target, starting at index 0.
        System.arraycopy(this.bytes, this.offset, target, 0, length);
    }
}
