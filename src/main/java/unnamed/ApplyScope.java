package unnamed;

/** The scope a pass of appliers runs in: applying is set for the length of the pass. */
public final class ApplyScope {
    public boolean applying;
}
