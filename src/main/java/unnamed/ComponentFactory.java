package unnamed;

/**
 * HiltViewModelFactory: injected view models are made by the component builder, all others by
 * the activity's default factory.
 */
public final class ComponentFactory implements ProviderOwner {
    public final ComponentBuilder builder;
    public final ProviderOwner delegate;
    public final NavProvider keys;

    public ComponentFactory(ComponentBuilder builder, ProviderOwner delegate, NavProvider keys) {
        this.builder = builder;
        this.delegate = delegate;
        this.keys = keys;
    }

    @Override
    public Object create(Class modelClass) {
        return create(modelClass, null);
    }

    @Override
    public Object create(Class modelClass, Object extras) {
        return keys.defaults.contains(modelClass) ? builder.create(modelClass, extras) : delegate.create(modelClass, extras);
    }
}
