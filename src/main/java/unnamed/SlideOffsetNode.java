package unnamed;

/**
 * The node of an enter/exit slide: it places its content at the alignment's offset plus the
 * animated slide offset (PlacementOffsetLambda), recording that offset in its tracker.
 */
public final class SlideOffsetNode {
    public final OffsetTracker offsetTracker;
    /** How the content sits in the animated bounds; null places it at the origin. */
    public OffsetAligner alignment;

    public SlideOffsetNode(OffsetTracker offsetTracker, OffsetAligner alignment) {
        this.offsetTracker = offsetTracker;
        this.alignment = alignment;
    }
}
