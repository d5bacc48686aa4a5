package unnamed;

/** Keeps an item composed while pinned (Compose's PinnableContainer.PinnedHandle): pin it, release it. */
public interface PinHandle {
    void pin();

    void release();
}
