package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * androidx's ActivityResultRegistry: request codes and callbacks of the activity-result
 * registrations by key, and results that arrived while no callback was registered.
 */
public final class ResultRegistry {
    public final LinkedHashMap<String, RegistrationRecord> keyToRecord = new LinkedHashMap<>();
    public final HashMap<String, Integer> keyToRc = new HashMap<>();
    public final HashMap<Integer, String> rcToKey = new HashMap<>();
    public final HashMap<String, CallbackEntry> callbacks = new HashMap<>();
    public final HashMap<String, Object> pendingResults = new HashMap<>();
    public final Bundle pendingSaved = new Bundle();

    // Request codes start above the 16 bits that fragments use for their own; each is one no key holds.
    public void registerKey(String key) {
        if (!keyToRc.containsKey(key)) {
            int requestCode = 0x10000 + keyToRc.size();
            while (rcToKey.containsKey(requestCode)) {
                requestCode++;
            }
            keyToRc.put(key, requestCode);
            rcToKey.put(requestCode, key);
        }
    }

    public void clearAllData(String key) {
        Integer requestCode = keyToRc.remove(key);
        if (requestCode != null) {
            rcToKey.remove(requestCode);
        }
        callbacks.remove(key);
        pendingResults.remove(key);
        pendingSaved.remove(key);
        RegistrationRecord record = keyToRecord.remove(key);
        if (record != null) {
            record.clear();
        }
    }

    /** The keys' request codes, kept over the activity's rebuild: a result may come back before its launcher is registered again. */
    public void onSaveInstanceState(Bundle outState) {
        outState.putStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS", new java.util.ArrayList<>(keyToRc.keySet()));
        outState.putIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS", new java.util.ArrayList<>(keyToRc.values()));
    }

    public void onRestoreInstanceState(Bundle savedState) {
        java.util.ArrayList<String> keys = savedState == null ? null : savedState.getStringArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_KEYS");
        java.util.ArrayList<Integer> codes = savedState == null ? null : savedState.getIntegerArrayList("KEY_COMPONENT_ACTIVITY_REGISTERED_RCS");
        for (int i = 0; keys != null && i < keys.size(); i++) {
            if (!keyToRc.containsKey(keys.get(i)) && !rcToKey.containsKey(codes.get(i))) {
                keyToRc.put(keys.get(i), codes.get(i));
                rcToKey.put(codes.get(i), keys.get(i));
            }
        }
    }

    /** The activity that launches for this registry (ComponentActivity's own registry). */
    public android.app.Activity host;

    /** Starts the contract's activity for the key's request code, or delivers a result known at once. */
    public void launch(String key, CallbackRegistry contract, Object input) {
        Integer requestCode = keyToRc.get(key);
        if (requestCode == null) {
            throw new IllegalStateException("Attempting to launch an unregistered ActivityResultLauncher with contract "
                    + contract + " and input " + input + ". You must ensure the ActivityResultLauncher is registered before calling launch().");
        }
        Object known = contract.getSynchronousResult(host, input);
        if (known != null) {
            deliver(key, known);
            return;
        }
        host.startActivityForResult(contract.createIntent(host, input), requestCode);
    }

    /** An activity result for one of this registry's request codes; false when the code is not one of them. */
    public boolean dispatchResult(int requestCode, int resultCode, android.content.Intent data) {
        String key = rcToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        CallbackEntry entry = callbacks.get(key);
        if (entry != null) {
            deliver(key, entry.contract.parseResult(data, resultCode));
        } else {
            // No started callback: kept until one registers on start.
            pendingResults.put(key, new android.util.Pair<>(resultCode, data));
        }
        return true;
    }

    private void deliver(String key, Object result) {
        CallbackEntry entry = callbacks.get(key);
        if (entry != null && entry.consumer != null) {
            entry.consumer.accept(result);
        } else if (entry != null) {
            entry.callback.deliver(result);
        } else {
            pendingResults.put(key, result);
        }
    }
}
