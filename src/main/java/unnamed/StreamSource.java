/*
 * Adapts an InputStream to ByteSource. Each read checks the deadline, then fills the free room of
 * the buffer's tail segment with at most one stream read. It returns the bytes added, or -1 at end
 * of stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;

import kotlin.text.StringsKt;

public final class StreamSource implements ByteSource {
    public final InputStream stream;
    public final Deadline timeout;

    public StreamSource(InputStream stream, Deadline timeout) {
        super();
        // A null stream fails here with NullPointerException.
        stream.getClass();
        this.stream = stream;
        this.timeout = timeout;
    }

    @Override  // unnamed.ByteSource
    public final long read(DataBuffer sink, long byteCount) throws InterruptedIOException {
        try {
            sink.getClass();
            // A zero request returns at once without checking the deadline or touching the stream.
            if(byteCount == 0L) {
                return 0L;
            }

            if(byteCount >= 0L) {
                try {
                    this.timeout.throwIfReached();
                    BufferSegment tail = sink.writableSegment(1);
                    // tail.limit marks the end of written data in an 8192-byte segment. With
                    // byteCount 100000 and limit 8000, at most 192 bytes are read; the int cast
                    // holds because the minimum is at most 8192 - limit.
                    int howMuch = ((int)Math.min(byteCount, 8192 - tail.limit));
                    int bytesRead = this.stream.read(tail.data, tail.limit, howMuch);
                    if(bytesRead == -1) {
                        // An emptied tail is unlinked and recycled, so the buffer keeps no empty
                        // segment.
                        if(tail.pos == tail.limit) {
                            sink.head = tail.pop();
                            SegmentRecycler.recycle(tail);
                        }

                        return -1L;
                    }

                    // Limit and size advance together by the bytes actually read, which may be
                    // fewer than requested.
                    tail.limit += bytesRead;
                    long previousSize = sink.size;
                    long count = (long)bytesRead;
                    sink.size = previousSize + count;
                    return count;
                }
                catch(AssertionError error) {
                    int state = PlatformIo.state;
                    // Only an AssertionError that has a cause and whose own message contains
                    // getsockname failed becomes an IOException; any other is rethrown as is.
                    if(error.getCause() != null) {
                        String message = error.getMessage();
                        boolean socketError = message != null ? StringsKt.contains(message, "getsockname failed", false) : false;
                        if(socketError) {
                            throw new IOException(((Throwable)error));
                        }
                    }

                    throw error;
                }
            }

            // A negative count is passed to Logger.error; if that returns, 0 is returned and
            // nothing is read.
            Logger.error("byteCount < 0: ", byteCount);
            return 0L;
        }
        catch(Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override  // unnamed.ByteSource
    public final void close() throws IOException {
        this.stream.close();
    }

    @Override
    public final String toString() {
        return "source(" + this.stream + ")";
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
