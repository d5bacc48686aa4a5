package unnamed;

/** A camera config seen as a session's state. */
public interface ConfigView extends SessionState {
}
