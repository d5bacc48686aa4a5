package unnamed;

/** What a fling scrolls through (Compose's ScrollScope): scrollBy gives the pixels consumed. */
public interface FlingScope {
    float scrollBy(float pixels);
}
