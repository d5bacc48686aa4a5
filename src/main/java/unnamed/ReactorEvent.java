package unnamed;

/** An event queued for a camera graph's event reactor. */
public interface ReactorEvent {
}
