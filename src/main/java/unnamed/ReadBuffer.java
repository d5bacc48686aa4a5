package unnamed;

import java.io.ByteArrayOutputStream;

/** A byte buffer whose backing array can be read without a copy. */
public final class ReadBuffer extends ByteArrayOutputStream {
    public ReadBuffer(int size) {
        super(size);
    }

    public byte[] buffer() {
        return buf;
    }
}
