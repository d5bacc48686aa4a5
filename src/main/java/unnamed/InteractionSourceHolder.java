package unnamed;

/** Where an item's drag handle was last laid out: its bounds in the root (left, top, right, bottom), null before. */
public final class InteractionSourceHolder {
    public int[] bounds;
}
