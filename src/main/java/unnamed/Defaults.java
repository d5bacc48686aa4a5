package unnamed;

/**
 * Shared sentinel instance.
 */
public abstract class Defaults {
    /**
     * Single shared instance with value zero, so callers compare against one object rather than
     * building new ones.
     */
    public static final Sentinel INITIAL = new Sentinel(0);

    /** The shared marker of an empty state. */
    public static final DelayUtils EMPTY = DelayUtils.INSTANCE;
}
