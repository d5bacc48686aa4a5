package unnamed;

/** What an anchored drag moves (its AnchoredDragScope): the offset, to a new place at a velocity. */
public interface ValueAnimation {
    void dragTo(float newOffset, float lastKnownVelocity);

    /** Puts animation at offset at once, not moving. */
    static void snapTo(ValueAnimation animation, float offset) {
        animation.dragTo(offset, 0.0f);
    }
}
