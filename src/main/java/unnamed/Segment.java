package unnamed;

/** A segment of a channel's buffer (kotlinx's Segment), linked after the segment before it. */
public abstract class Segment extends ListHead {
    protected Segment(Segment prev) {
        super(prev);
    }
}
