package unnamed;

/** Told when the lifecycle it follows is destroyed. */
public interface LifecycleListener {
    void onDestroy(LifecycleOwner owner);
}
