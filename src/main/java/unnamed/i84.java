package unnamed;

/** The threads a camera's callbacks run on (CameraThreads is one). */
public interface i84 {
}
