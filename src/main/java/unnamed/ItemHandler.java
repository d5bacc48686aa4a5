package unnamed;

/** Moves page id to position in the order shown (a page cell's move actions). */
public interface ItemHandler {
    Object move(String id, int position);
}
