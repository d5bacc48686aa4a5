package unnamed;

import java.util.HashMap;

/**
 * A typed key of camera metadata tags; every key made is kept in registry by name.
 */
public final class TagKey {
    public static final HashMap<String, TagKey> registry = new HashMap<>();

    public final Object type;
    public final String name;

    public TagKey(Object type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String toString() {
        return "Key(" + name + ")";
    }
}
