package unnamed;

/** A session of input to a holder (as CameraStateHolder keeps its current one). */
public interface InputSession {
}
