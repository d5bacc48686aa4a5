package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** androidx.lifecycle's CreationExtras: values by key handed to a view-model factory. */
public abstract class ProviderCallback {
    public final Map<Object, Object> map = new LinkedHashMap<>();

    public Object get(Object key) {
        return map.get(key);
    }
}
