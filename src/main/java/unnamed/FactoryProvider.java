package unnamed;

/** A ViewModelProvider.Factory as the capture screen takes it: makes a view model with creation extras. */
public interface FactoryProvider {
    Object create(Class modelClass, ExtrasBundle extras);
}
