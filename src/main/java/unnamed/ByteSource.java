package unnamed;

import java.io.Closeable;
import java.io.IOException;

/** okio's Source: reads up to byteCount bytes into sink; -1 at the end. */
public interface ByteSource extends Closeable {
    long read(DataBuffer sink, long byteCount) throws IOException;
}
