package unnamed;

/** A message handed to a listener: what it says. */
public final class Message {
    public final Object content;

    public Message(Object content) {
        this.content = content;
    }
}
