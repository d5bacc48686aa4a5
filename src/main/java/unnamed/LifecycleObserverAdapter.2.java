package unnamed;

/**
 * Forwards start, stop and destroy events to the observer; other events are ignored.
 */
public final class LifecycleObserverAdapter implements LifecycleObserver {

    public final LifecycleOwner owner;
    public final Observer observer;

    public LifecycleObserverAdapter(LifecycleOwner owner, Observer observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @OnEvent(LifecycleEvent.ON_DESTROY)
    public void onDestroy(LifecycleOwner source) {
        observer.destroy(source);
    }

    @OnEvent(LifecycleEvent.ON_START)
    public void onStart(LifecycleOwner source) {
		observer.start(source);
    }

    @OnEvent(LifecycleEvent.ON_STOP)
    public void onStop(LifecycleOwner source) {
        observer.stop(source);
    }

}
