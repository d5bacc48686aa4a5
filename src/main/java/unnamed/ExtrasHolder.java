package unnamed;

/**
 * Hilt's SavedStateHandleHolder: the creation extras of the activity that a retained component's
 * saved state comes from; attached when made through a view-model provider (with extras).
 */
public final class ExtrasHolder {
    public ProviderCallback value;
    public final boolean attached;

    public ExtrasHolder(ProviderCallback value) {
        this.value = value;
        this.attached = value != null;
    }
}
