package unnamed;

/** A three-argument function; the same call as Dispatcher2, which it is. */
public interface TriFunction extends Dispatcher2 {
}
