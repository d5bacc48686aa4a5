package unnamed;

/** A scroll's pending work (an animation toward an item), cancelled when a drag moves the list itself. */
public interface ScrollJob {
    void cancel();
}
