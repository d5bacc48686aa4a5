package unnamed;

/** Something that gives what a path names (a reader's other face); it declares nothing of its own. */
public interface Source {
    /** The things registered for lookup, by key. */
    java.util.Map<Object, Object> registry = new java.util.concurrent.ConcurrentHashMap<>();

    /** The thing registered under key (null: none); with create, key itself is registered when none is. */
    static Object lookup(Object key, boolean create) {
        return create ? registry.computeIfAbsent(key, k -> k) : registry.get(key);
    }

    /**
     * As a layout coordinator's layer: takes a new graphics layer block (forceUpdate: redrawn even
     * when the block is the same). Other sources have no layer to update.
     */
    default void setBinder(Binder layerBlock, boolean forceUpdate) {
    }
}
