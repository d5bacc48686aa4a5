package unnamed;

/**
 * Makes tag keys; a name can be taken only once.
 */
public abstract class TagKeys {
    public static TagKey create(Object type, String name) {
        synchronized (TagKey.registry) {
            if (TagKey.registry.containsKey(name)) {
                throw new IllegalStateException(name + " is already defined!");
            }
            TagKey key = new TagKey(type, name);
            TagKey.registry.put(name, key);
            return key;
        }
    }
}
