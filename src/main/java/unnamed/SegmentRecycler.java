/*
 * Keeps a small pool of spare BufferSegments: take hands out a pooled one or makes a new one, and
 * recycle puts back an unlinked segment with its pos and limit reset to 0.
 */
package unnamed;

import java.util.ArrayDeque;

/** okio's SegmentPool: keeps up to 8 unused segments for reuse. */
public final class SegmentRecycler {
    private static final ArrayDeque<BufferSegment> pool = new ArrayDeque<>();

    public static synchronized BufferSegment take() {
        BufferSegment segment = pool.poll();
        return segment != null ? segment : new BufferSegment();
    }

    public static synchronized void recycle(BufferSegment segment) {
        // A segment still linked to a neighbour on either side is refused with an exception.
        if (segment.next != null || segment.prev != null) {
            throw new IllegalArgumentException("segment is still linked");
        }
        // Once 8 are pooled, further recycled segments are dropped rather than kept.
        if (pool.size() < 8) {
            segment.pos = 0;
            segment.limit = 0;
            pool.push(segment);
        }
    }
}
