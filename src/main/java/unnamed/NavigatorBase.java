package unnamed;

/** What navigates to destinations of one kind (navigation's Navigator): makes them, goes to one, goes back. */
public abstract class NavigatorBase {
    /** The name the navigator is known by: its NavigatorKey's. */
    public final String name() {
        NavigatorKey key = getClass().getAnnotation(NavigatorKey.class);
        return key != null ? key.value() : getClass().getSimpleName();
    }

    public abstract Destination createDestination();

    /** Goes to the destination; gives the destination gone to, or null when it was not navigated to. */
    public abstract Destination navigate(Destination destination);

    /** Goes back one destination; false when there was none to go back from. */
    public abstract boolean popBackStack();
}
