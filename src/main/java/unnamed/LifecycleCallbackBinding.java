package unnamed;

import io.github.dralera.folio.MainActivity;

// Manages a named callback's registration, one-shot delivery, and saved-state cleanup across the
// Android host lifecycle.
public final class LifecycleCallbackBinding implements LifecycleObserver {

    public final ResultRegistry store;
    public final String key;
    public final Logger callback;
    public final CallbackRegistry registry;

    public LifecycleCallbackBinding(
            ResultRegistry store,
            String key,
            Logger callback,
            CallbackRegistry registry) {
        this.store = store;
        this.key = key;
        this.callback = callback;
        this.registry = registry;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        // Registration happens on start and removal on stop, so the callback is only reachable
        // while the host is at least started.
        if (LifecycleEvent.ON_START.equals(event)) {
            store.callbacks.put(key, new CallbackEntry(callback, registry));
            // If a result arrived while the callback wasn't registered, deliver it now.
            if (store.pendingResults.containsKey(key)) {
                Object value = store.pendingResults.get(key);
                // The pending result is removed before delivery, so each stored result is
                // delivered at most once.
                store.pendingResults.remove(key);
                callback.deliver(value);
            }
            // A result restored from saved state is delivered once, parsed by the contract, like a pending one.
            SavedValue saved = (SavedValue) BundleHelpers.read(key, store.pendingSaved);
            if (saved != null) {
                store.pendingSaved.remove(key);
                int stateCode = MainActivity.stateCode;
                callback.deliver(registry.parseResult(saved.data, saved.resultCode));
            }
        } else if (LifecycleEvent.ON_STOP.equals(event)) {
            // Unregistering on stop keeps results from going to a stopped host; results that
            // arrive after this wait in pendingResults.
            store.callbacks.remove(key);
        } else if (LifecycleEvent.ON_DESTROY.equals(event)) {
            // Destroy clears everything stored under this key.
            store.clearAllData(key);
        }
    }
}
