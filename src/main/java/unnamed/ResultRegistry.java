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

    // Request codes start above the 16 bits that fragments use for their own.
    public void registerKey(String key) {
        if (!keyToRc.containsKey(key)) {
            int requestCode = 0x10000 + keyToRc.size();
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
}
