package unnamed;

import java.util.LinkedHashMap;

/** androidx.lifecycle's ViewModelStore: the view models of an owner by key; clear() clears them all. */
public final class ProviderSource {
    public final LinkedHashMap<String, ViewModelBase> entries = new LinkedHashMap<>();

    public void clear() {
        for (ViewModelBase model : entries.values()) {
            model.clear();
        }
        entries.clear();
    }
}
