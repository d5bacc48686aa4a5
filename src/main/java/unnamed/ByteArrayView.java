package unnamed;

/** Protobuf-lite's LiteralByteString: immutable bytes backed by an array; ByteArraySlice views a range of one. */
public class ByteArrayView {
    public final byte[] bytes;

    public ByteArrayView(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Checks that start..end lies within size and returns its length. */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            if (start < 0) {
                throw new IndexOutOfBoundsException("Beginning index: " + start + " < 0");
            }
            if (end < start) {
                throw new IndexOutOfBoundsException("Beginning index larger than ending index: " + start + ", " + end);
            }
            throw new IndexOutOfBoundsException("End index: " + end + " >= " + size);
        }
        return length;
    }

    public int getOffset() {
        return 0;
    }

    public int size() {
        return bytes.length;
    }

    public byte get(int index) {
        return bytes[index];
    }

    public byte getUnchecked(int index) {
        return bytes[index];
    }

    /** Copies the first length bytes into target. */
    public void copyTo(int length, byte[] target) {
        System.arraycopy(bytes, 0, target, 0, length);
    }
}
