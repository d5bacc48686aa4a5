package unnamed;

/** ActivityResultLauncher: launches its registered contract through the registry under its key. */
public final class ActivityLauncher {
    public final ResultRegistry registry;
    public final String key;
    public final CallbackRegistry contract;

    public ActivityLauncher(ResultRegistry registry, String key, CallbackRegistry contract) {
        this.registry = registry;
        this.key = key;
        this.contract = contract;
    }

    public void launch(Object input) {
        registry.launch(key, contract, input);
    }

    /** launch() of a contract without input. */
    public void launch() {
        launch(null);
    }
}
