package unnamed;

/** LocalViewModelStoreOwner: the store owner the composition gives its view models from (none by default). */
public final class StoreOwnerLocal {
    public static final CompositionLocal local = new CompositionLocal(null);

    private StoreOwnerLocal() {
    }

    public static StoreOwner current(Composer composer) {
        return (StoreOwner) composer.consume(local);
    }
}
