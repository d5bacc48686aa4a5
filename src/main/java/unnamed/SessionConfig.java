package unnamed;

/** A camera session's extended configuration. */
public interface SessionConfig {
}
