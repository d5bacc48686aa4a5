package unnamed;

/** A session holder's settings: the session it currently holds. */
public final class HolderConfig {
    public Deferred2 session;
}
