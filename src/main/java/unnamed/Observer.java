package unnamed;

/** Called when its owner starts, stops and is destroyed. */
public interface Observer {
    void start(LifecycleOwner owner);

    void stop(LifecycleOwner owner);

    void destroy(LifecycleOwner owner);
}
