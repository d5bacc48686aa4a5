package unnamed;

/** What a CameraStateHolder is given to schedule its work on. */
public interface Scheduler {
}
