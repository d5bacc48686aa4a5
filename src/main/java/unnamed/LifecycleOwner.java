package unnamed;

/** Something with a lifecycle (an activity). */
public interface LifecycleOwner {
}
