package unnamed;

/** A three-argument composable function; the same call as Dispatcher2, which it is. */
public interface ComposableFunction extends Dispatcher2 {
}
