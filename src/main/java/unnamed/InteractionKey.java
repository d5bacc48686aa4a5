package unnamed;

/** Where a component's interactions (press, release, cancel) are sent (InteractionSink is one). */
public interface InteractionKey {
    boolean tryEmit(Object interaction);
}
