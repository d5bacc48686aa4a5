package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;

/**
 * A saveable state registry (Compose's SaveableStateRegistry): value providers registered by key;
 * a save collects what each gives.
 */
public final class UpdatePolicy {
    final Map<String, List<Function0<Object>>> providers = new LinkedHashMap<>();

    /** Registers provider under key; the entry given ends the registration. */
    public RegistryEntry registerProvider(String key, Function0<Object> provider) {
        if (key == null || key.trim().isEmpty()) {
            throw new IllegalArgumentException("Registered key is empty or blank");
        }
        List<Function0<Object>> list = providers.get(key);
        if (list == null) {
            list = new ArrayList<>();
            providers.put(key, list);
        }
        list.add(provider);
        return new RegistryEntry(this, key, provider);
    }

    void unregister(String key, Function0<Object> provider) {
        List<Function0<Object>> list = providers.get(key);
        if (list != null) {
            list.remove(provider);
            if (list.isEmpty()) {
                providers.remove(key);
            }
        }
    }

    /** The values of every provider, by key. */
    public Map<String, List<Object>> performSave() {
        Map<String, List<Object>> saved = new LinkedHashMap<>();
        for (Map.Entry<String, List<Function0<Object>>> entry : providers.entrySet()) {
            List<Object> values = new ArrayList<>();
            for (Function0<Object> provider : entry.getValue()) {
                values.add(provider.invoke());
            }
            saved.put(entry.getKey(), values);
        }
        return saved;
    }
}
