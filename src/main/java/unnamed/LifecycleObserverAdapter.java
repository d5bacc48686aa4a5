package unnamed;

/**
 * Cancels the job when the lifecycle is destroyed; stop must pair with start to unregister.
 */
public final class LifecycleObserverAdapter implements Observer2, LifecycleListener {

    public final LifecycleRegistry registry;

    public final Job2 job;

    public LifecycleObserverAdapter(LifecycleRegistry registry, Job2 job) {
        this.registry = registry;
        this.job = job;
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

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // Passing null cancels without a specific cause.
        this.job.cancel(null);
    }
}
