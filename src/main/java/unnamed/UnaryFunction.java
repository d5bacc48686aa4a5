package unnamed;

/** A one-argument function; the same call as Binder, which it is. */
public interface UnaryFunction extends Binder {
}
