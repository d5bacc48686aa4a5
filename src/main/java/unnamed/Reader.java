package unnamed;

/**
 * Loads what a path names (a resource or font file), suspending until it is read; onEvent hears
 * of its progress. Its state is kept in a StateHolder.
 */
public interface Reader {
    Object read(String relPath, Binder onEvent, Continuation2 continuation);

    StateHolder stateHolder();
}
