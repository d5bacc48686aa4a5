package unnamed;

/** Where values are sent: a receiver that takes them. */
public interface Sink extends Receiver {
}
