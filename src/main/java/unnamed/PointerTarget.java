package unnamed;

/** Where a hover handler sends its hover interactions (every InteractionKey is one). */
public interface PointerTarget {
    boolean tryEmit(Object interaction);
}
