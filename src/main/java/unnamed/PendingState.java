package unnamed;

/** A hover that has begun (the pointer entered): the interaction emitted on enter, ended by a PendingHandle. */
public final class PendingState implements InteractionEvent {
}
