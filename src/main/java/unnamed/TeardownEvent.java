package unnamed;

/** Tells a session and its binding to stop. */
public final class TeardownEvent {
}
