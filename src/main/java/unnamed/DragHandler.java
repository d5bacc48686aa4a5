package unnamed;

/** Told of each move of a drag: the change and how far it moved (x and y packed). */
public interface DragHandler {
    void onDrag(Change change, TimeValue2 delta);
}
