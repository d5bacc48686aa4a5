package unnamed;

/**
 * A ViewModelStoreOwner with its defaults (HasDefaultViewModelProviderFactory): the store of its
 * view models, the factory that makes them and their creation extras.
 */
public interface StoreOwner {
    ProviderSource getViewModelStore();

    ProviderOwner getDefaultViewModelProviderFactory();

    Object getDefaultViewModelCreationExtras();
}
