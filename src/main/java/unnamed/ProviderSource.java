package unnamed;

import java.util.LinkedHashMap;

/**
 * Two uses under one name: androidx.lifecycle's ViewModelStore (the view models of an owner by key;
 * clear() clears them all), and Room's migration container (from each start version, a TreeMap of
 * migrations by end version), both kept in entries.
 */
public final class ProviderSource {
    @SuppressWarnings("rawtypes")
    public final LinkedHashMap entries = new LinkedHashMap();

    public void clear() {
        for (Object model : entries.values()) {
            ((ViewModelBase) model).clear();
        }
        entries.clear();
    }
}
