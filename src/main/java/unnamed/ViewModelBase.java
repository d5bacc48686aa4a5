package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * androidx.lifecycle's ViewModel: kept in a ProviderSource (view-model store) across configuration
 * changes; clear() closes what it holds (e.g. its coroutine scope) when the store is cleared.
 */
public abstract class ViewModelBase {
    public final Map<String, AutoCloseable> closeables = new LinkedHashMap<>();

    public final void clear() {
        synchronized (closeables) {
            for (AutoCloseable closeable : closeables.values()) {
                try {
                    closeable.close();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
