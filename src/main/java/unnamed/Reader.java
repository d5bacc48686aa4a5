package unnamed;

/**
 * Loads what a path names (a resource or font file), suspending until it is read; onEvent hears
 * of its progress. Its state is kept in a StateHolder.
 */
public interface Reader {
    Object read(String relPath, Binder onEvent, Continuation2 continuation);

    StateHolder stateHolder();

    /** As a fling's scroller: scrolls scope by pixels and gives the pixels consumed. */
    default float scrollBy(FlingScope scope, float pixels) {
        return scope.scrollBy(pixels);
    }
}
