/*
 * Checks two helpers on their own: a stream source that copies an input stream into a segmented
 * buffer, and a holder that suspends until layout constraints arrive and then turns them into a
 * target size. Each test builds its input, makes the calls in order and compares the exact result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** okio's stream source and Coil's constraints size resolver, as the first commit has them. */
public class OtherLibsTest {

    @Test
    public void streamSourceFillsSegmentsUntilTheEnd() throws Exception {
        byte[] data = new byte[10000];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) i;
        }
        StreamSource source = new StreamSource(new ByteArrayInputStream(data), new Deadline());
        DataBuffer sink = new DataBuffer();
        // The first read stops at 8192 bytes although 20000 are asked, so one call fills at most
        // one segment. The second returns the rest, 10000 - 8192 = 1808, and the third returns -1
        // at end of stream.
        assertEquals(8192L, source.read(sink, 20000L));
        assertEquals(1808L, source.read(sink, 20000L));
        assertEquals(-1L, source.read(sink, 20000L));
        assertEquals(10000L, sink.size);
        BufferSegment second = sink.head.next;
        assertEquals(1808, second.limit - second.pos);
        // Each byte holds its own index cast to byte, so the second segment starting with (byte)
        // 8192 proves the bytes kept their order across the segment boundary.
        assertEquals((byte) 8192, second.data[0]);
    }

    @Test
    public void sizeResolverWaitsForConstraintsAndLeavesUnboundedAxesUndefined() throws Exception {
        MeasureConstraintsHolder holder = new MeasureConstraintsHolder();
        // Width is bounded at 320 and height is unbounded, so the expected size has a pixel width
        // of 320 and an undefined height.
        holder.setConstraints(MeasureScope.constraints(0, 320, 0, MeasureScope.INFINITY));
        TargetSize size = (TargetSize) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> holder.awaitMeasure((Continuation) continuation));
        assertEquals(new TargetSize(new PixelDimension(320), UndefinedDimension.INSTANCE), size);
    }
}
