package unnamed;

/** What a fling scrolls through (Compose's ScrollScope, DragScope here): scrollBy gives the pixels consumed. */
public interface FlingScope extends DragScope {
}
