package unnamed;

/** Hilt's ActivityRetainedComponentViewModel: keeps the retained component and its extras over configuration changes. */
public final class DefaultExtrasHolder extends ViewModelBase {
    public final Object component;
    public final ExtrasHolder extras;

    public DefaultExtrasHolder(Object component, ExtrasHolder extras) {
        this.component = component;
        this.extras = extras;
    }
}
