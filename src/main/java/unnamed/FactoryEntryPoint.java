package unnamed;

/** Hilt's DefaultViewModelFactories.ActivityEntryPoint: what an activity component gives for its view-model factory. */
public interface FactoryEntryPoint {
    ComponentBuilder componentBuilder();
}
