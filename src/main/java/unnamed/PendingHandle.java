package unnamed;

/** The end of a hover (the pointer left): the interaction emitted on exit, naming the enter it ends. */
public final class PendingHandle implements InteractionEvent {
    public final PendingState enter;

    public PendingHandle(PendingState enter) {
        this.enter = enter;
    }
}
