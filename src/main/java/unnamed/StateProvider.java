package unnamed;

/**
 * Contract for producing a value from a given Listener.
 */
public interface StateProvider {

   Object provide(Listener listener);
}
