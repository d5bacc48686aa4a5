package unnamed;

/** A flag that stays true until its owner lets it go. */
public final class ActiveFlag {
    public volatile boolean active = true;
}
