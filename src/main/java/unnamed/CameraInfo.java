package unnamed;

/** What a CameraStateHolder is made for and may be handed a new one of. */
public interface CameraInfo {
}
