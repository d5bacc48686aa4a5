package unnamed;

/** An event passed to a listener, with the value it carries. */
public class Event {
    public final Object value;

    public Event(Object value) {
        this.value = value;
    }

    /** As a measured row of items: the items (their count) and each one's size, width and height packed. */
    public Stream items;
    public long[] sizes;

    public long sizeAt(int index) {
        return sizes[index];
    }
}
