package unnamed;

/** okio's Buffer: its bytes in a circle of segments from head, size bytes in all. */
public final class DataBuffer {
    public BufferSegment head;
    public long size;

    /** The tail segment, or a new one linked after it, with room for minimumCapacity more bytes. */
    public BufferSegment writableSegment(int minimumCapacity) {
        if (minimumCapacity < 1 || minimumCapacity > 8192) {
            throw new IllegalArgumentException("unexpected capacity");
        }
        if (head == null) {
            BufferSegment segment = SegmentRecycler.take();
            segment.next = segment;
            segment.prev = segment;
            head = segment;
            return segment;
        }
        BufferSegment tail = head.prev;
        if (tail.limit + minimumCapacity > 8192) {
            tail = tail.push(SegmentRecycler.take());
        }
        return tail;
    }
}
