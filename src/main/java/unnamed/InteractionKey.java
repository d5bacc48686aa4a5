package unnamed;

/** Where a component's interactions (press, release, cancel) are sent (InteractionSink is one); a hover handler's target. */
public interface InteractionKey extends PointerTarget {
    boolean tryEmit(Object interaction);

    /** The interactions sent here, as they come. */
    kotlinx.coroutines.flow.Flow<Object> interactionFlow();
}
