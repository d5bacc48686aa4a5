/*
 * Gives cache entries a default cacheability test: anything except a ProgressEvent may be cached.
 */
package unnamed;

public interface CacheEntry {
    default boolean isCacheable() {
        return !(this instanceof ProgressEvent);
    }
}
