package unnamed;

/** A marker in the loop's events (a point the loop passes). */
public final class MarkerEvent implements ReactorEvent {
}
