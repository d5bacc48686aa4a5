package unnamed;

/** An event left for later; the loop picks it only when nothing else is waiting. */
public final class DeferredEvent implements ReactorEvent {
}
