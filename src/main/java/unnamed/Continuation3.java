package unnamed;

/** Resumed with an event's value and the current data of the listener it came through. */
public interface Continuation3 {
    void resume(Object value, Object data);
}
