package unnamed;

/** A one-argument callback; the same call as Binder, which it is. */
public interface Consumer extends Binder {
}
