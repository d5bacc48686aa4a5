package unnamed;

import kotlinx.coroutines.Job;

/**
 * Cancels the job when the lifecycle is destroyed; stop must pair with start to unregister.
 * Built with an owner and an observer instead, it forwards start, stop and destroy events to
 * the observer; other events are ignored.
 */
public final class LifecycleObserverAdapter implements Observer2, LifecycleListener, LifecycleObserver {

    public final LifecycleOwner owner;
    public final Observer observer;

    public LifecycleObserverAdapter(LifecycleOwner owner, Observer observer) {
        this.owner = owner;
        this.observer = observer;
        this.registry = null;
        this.job = null;
    }

    public final LifecycleRegistry registry;

    public final Job job;

    public LifecycleObserverAdapter(LifecycleRegistry registry, Job job) {
        this.registry = registry;
        this.job = job;
        this.owner = null;
        this.observer = null;
    }

    @Override
    public final Object await(Scope3 scope3) {
        return SuspendHelper.awaitState(this.registry, scope3);
    }

    @Override
    public final void start() {
        this.registry.register(this);
    }

    @Override
    public final void stop() {
        this.registry.unregister(this);
    }

    @OnEvent(LifecycleEvent.ON_DESTROY)
    @Override
    public final void onDestroy(LifecycleOwner owner) {
        if (this.observer != null) {
            observer.destroy(owner);
            return;
        }
        // Passing null cancels without a specific cause.
        this.job.cancel(null);
    }

    @OnEvent(LifecycleEvent.ON_START)
    public void onStart(LifecycleOwner source) {
        if (observer != null) observer.start(source);
    }

    @OnEvent(LifecycleEvent.ON_STOP)
    public void onStop(LifecycleOwner source) {
        if (observer != null) observer.stop(source);
    }
}
