package unnamed;

/** Holds a lifecycle owner and is one: its lifecycle is the held owner's. */
public final class OwnerHolder implements LifecycleOwner2 {
    public final LifecycleOwner owner;

    public OwnerHolder(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return owner.getLifecycle();
    }
}
