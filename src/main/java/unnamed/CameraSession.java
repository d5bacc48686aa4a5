package unnamed;

/** A camera session: it takes values (settings, events) handed to all sessions of a camera. */
public interface CameraSession {
    void accept(Object value);
}
