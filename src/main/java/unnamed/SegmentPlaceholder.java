package unnamed;

/** What a channel's buffer-end link holds in place of a segment. */
public final class SegmentPlaceholder {
}
