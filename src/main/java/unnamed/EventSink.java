package unnamed;

/** Where a screen's events go (a view model's input): dispatch takes one; send is the same. */
public interface EventSink {
    void dispatch(Object event);

    default void send(Object event) {
        dispatch(event);
    }
}
