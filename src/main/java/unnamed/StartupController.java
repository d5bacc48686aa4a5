package unnamed;

/** A controller that a startup coroutine feeds: it takes each value it is handed. */
public interface StartupController {
    void accept(Object value);
}
