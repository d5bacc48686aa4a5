package unnamed;

/** Gives a value on get (javax.inject's Provider): the camera manager a status monitor watches with. */
public interface CameraManagerProvider extends FrameSource2 {
}
