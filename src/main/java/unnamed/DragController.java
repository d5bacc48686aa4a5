package unnamed;

/**
 * The state of a list whose items are reordered by dragging (the reorderable list's state): the key of
 * the item being dragged, and of the one dropped last while it settles (states, null when none).
 */
public final class DragController {
    public final MutableValue draggingKey = StateRuntime.mutableStateOf(null);
    public final MutableValue draggedKey = StateRuntime.mutableStateOf(null);
    /** Where each item's drag handle is in the root (packed left, top) and its size (packed), by item key. */
    public final java.util.HashMap<Object, long[]> handles = new java.util.HashMap<>();

    /** Starts dragging the item of key. */
    public void start(Object key) {
        draggingKey.setValue(key);
    }

    /** Ends the drag: the dragged item becomes the one settling. */
    public void stop() {
        draggedKey.setValue(draggingKey.getValue());
        draggingKey.setValue(null);
    }

    /** As a draggable's controller: whether a drag runs, the mutator it runs through and the scope it drags in. */
    public final MutableValue isRunning = StateRuntime.mutableStateOf(Boolean.FALSE);
    public Object mutator;
    public Object dragScope;
}
