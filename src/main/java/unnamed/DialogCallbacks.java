package unnamed;

/** Marks a dialog that takes callbacks. */
public interface DialogCallbacks {
}
