package unnamed;

/** The defaults of a view-model store owner (hiltViewModel's): its creation extras and its factory. */
public final class OwnerDefaults {
    private OwnerDefaults() {
    }

    public static ExtrasBundle defaultExtras(StoreOwner owner) {
        return new ExtrasBundle(owner.getDefaultViewModelCreationExtras());
    }

    public static FactoryProvider defaultFactory(StoreOwner owner) {
        ProviderOwner factory = owner.getDefaultViewModelProviderFactory();
        return (modelClass, extras) -> factory.create(modelClass, extras.extras);
    }
}
