package unnamed;

/**
 * Immutable holder for two values, either of which may be null.
 */
public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    /** As a back handler's pair: the handler it registers and the back callback it stands for. */
    public EventHandler handler;
    public Registry registry;
}
