package unnamed;

import java.io.BufferedInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * An input stream that can seek (ExifInterface's seekable byte-ordered stream): the stream T is
 * marked at its start, so a seek backwards resets to it and skips forward again.
 */
public final class SeekableStream {
    public final InputStream T;
    private long position;

    public SeekableStream(InputStream in) {
        T = in.markSupported() ? in : new BufferedInputStream(in);
        T.mark(Integer.MAX_VALUE);
    }

    public void seek(long target) throws IOException {
        if (position > target) {
            T.reset();
            position = 0;
        }
        long left = target - position;
        while (left > 0) {
            long skipped = T.skip(left);
            if (skipped <= 0) {
                throw new EOFException();
            }
            left -= skipped;
            position += skipped;
        }
    }

    public void i(long target) throws IOException {
        seek(target);
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = T.read(buffer, offset, length);
        if (read > 0) {
            position += read;
        }
        return read;
    }
}
