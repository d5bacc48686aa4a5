package unnamed;

/** Holds the current active flag, if any. */
public final class FlagOwner {
    public ActiveFlag flag;
}
