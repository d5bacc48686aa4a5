package unnamed;

/** A message handed to a listener: what it says. */
public final class Message {
    public final Object content;
    /** What it says as text, when its content is text. */
    public final String text;

    public Message(Object content) {
        this.content = content;
        this.text = content instanceof CharSequence ? content.toString() : null;
    }
}
