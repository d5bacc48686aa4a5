package unnamed;

/** Gives the configured output of a stream, by its key. */
public interface SurfaceSource {
    Object outputOf(Object key);
}
