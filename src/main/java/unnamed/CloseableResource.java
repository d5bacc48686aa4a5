package unnamed;

/**
 * A resource (image, reader) closed when no longer needed.
 */
public interface CloseableResource extends AutoCloseable {
}
