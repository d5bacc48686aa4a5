/*
 * Adapts a SeekableStream to MediaDataSource so media APIs can read it at arbitrary positions. It
 * keeps the last known position so it seeks only when a read does not continue where the previous
 * one ended.
 */
package unnamed;

import android.media.MediaDataSource;

import java.io.IOException;
import java.io.InputStream;

public final class InputStreamMediaSource extends MediaDataSource {
   public long position;
   public final SeekableStream streamSource;

   @Override
   public final int readAt(long p, byte[] buf, int size, int idx) {
      SeekableStream source = this.streamSource;
      InputStream stream = source.T;
      // Here idx is the requested byte count, so a zero-length request returns 0 without touching
      // the stream.
      if(idx == 0) {
         return 0;
      }
      try {
         if(p < 0L) {
            return -1;
         }
         long current = this.position;
         if(current != p) {
            // A jump to or past everything still available counts as end of data and is not
            // seeked. For example, at position 10 with 5 bytes available, a request at 15 returns
            // -1.
            if(current >= 0L && p >= current + stream.available()) {
               return -1;
            }
            source.i(p);
            this.position = p;
         }
         // Reads no more than the stream reports as available.
         int read = source.read(buf, size, idx > stream.available() ? stream.available() : idx);
         if(read >= 0) {
            this.position += (long)read;
            return read;
         }
      } catch (IOException e) {
         // a failed read is reported as end of data below
      }
      // End of stream or an IOException marks the position unknown, so the next call always seeks.
      this.position = -1L;
      return -1;
   }

   @Override
   public final long getSize() {
      // -1 tells the media framework that the size is unknown.
      return -1L;
   }

   @Override
   public final void close() {
   }

   public InputStreamMediaSource(SeekableStream streamSource) {
      super();
      this.streamSource = streamSource;
   }
}
