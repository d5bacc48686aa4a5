package unnamed;

/** Something with a lifecycle (an activity), which its registry holds. */
public interface LifecycleOwner {
    LifecycleRegistry getLifecycle();
}
