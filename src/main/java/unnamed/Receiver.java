package unnamed;

/** Takes values handed to it (a sink's side as a task sees it). */
public interface Receiver {
    void accept(Object value);
}
