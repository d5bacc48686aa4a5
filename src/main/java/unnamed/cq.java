package unnamed;

/** A controller that a startup coroutine feeds: it takes each value it is handed. */
public interface cq {
    void accept(Object value);
}
