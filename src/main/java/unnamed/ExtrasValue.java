package unnamed;

/** MutableCreationExtras: creation extras that start as a copy of others and can be set. */
public final class ExtrasValue extends ProviderCallback {
    public static final String APPLICATION_KEY = "androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.ApplicationKey";
    public static final String DEFAULT_ARGS_KEY = "androidx.lifecycle.DefaultArgsKey";

    public ExtrasValue() {
    }

    public ExtrasValue(ProviderCallback initial) {
        map.putAll(initial.map);
    }

    public void set(Object key, Object value) {
        map.put(key, value);
    }
}
