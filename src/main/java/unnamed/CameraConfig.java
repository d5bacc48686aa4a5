package unnamed;

/** The configuration a preview job is made with. */
public interface CameraConfig {
}
