package unnamed;

/** MutableCreationExtras: creation extras that start as a copy of others and can be set. */
public final class ExtrasValue extends ProviderCallback {
    public ExtrasValue() {
    }

    public ExtrasValue(ProviderCallback initial) {
        map.putAll(initial.map);
    }

    public void set(Object key, Object value) {
        map.put(key, value);
    }
}
