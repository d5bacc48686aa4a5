package unnamed;

/** A camera session's secondary output channel. */
public interface SessionChannel {
}
