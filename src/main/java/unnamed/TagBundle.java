package unnamed;

import java.util.Map;

/**
 * Tags carried with a capture request and its results.
 */
public final class TagBundle {
    public final Map<String, Object> tags;

    public TagBundle(Map<String, Object> tags) {
        this.tags = tags;
    }

    public Object getTag(String key) {
        return tags.get(key);
    }
}
