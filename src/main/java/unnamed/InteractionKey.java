package unnamed;

/** Where a component's interactions (press, release, cancel) are sent (InteractionSink is one). */
public interface InteractionKey {
    boolean tryEmit(Object interaction);

    /** The interactions sent here, as they come. */
    kotlinx.coroutines.flow.Flow<Object> interactionFlow();
}
