package unnamed;

/** Takes a motion event; gives true when it handled it. */
public interface TouchCallback extends Binder {
}
