package unnamed;

/** An event passed to a listener, with the value it carries. */
public class Event {
    public final Object value;

    public Event(Object value) {
        this.value = value;
    }
}
