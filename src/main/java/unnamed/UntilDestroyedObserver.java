package unnamed;

/** Observes an owner's lifecycle until the owner is destroyed, then stops observing it. */
public final class UntilDestroyedObserver implements LifecycleObserver {
    public final LifecycleOwner2 owner;
    public final byte kind;

    public UntilDestroyedObserver(LifecycleOwner2 owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
        }
    }
}
