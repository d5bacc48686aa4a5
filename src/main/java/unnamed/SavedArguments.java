package unnamed;

import java.util.Map;

/** The arguments a screen was opened with (the route's documentId, pageId...), by key. */
public final class SavedArguments {
    public final Map<String, Object> values;

    public SavedArguments(Map<String, Object> values) {
        this.values = values;
    }

    public Object get(String key) {
        return values.get(key);
    }
}
