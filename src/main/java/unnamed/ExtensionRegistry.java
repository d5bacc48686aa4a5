/*
 * Gives out one shared ExtensionRegistry. On first use it reflectively calls a static
 * getEmptyRegistry method on RegistryFactory.factoryClass, or falls back to a built-in empty
 * instance. Later calls return the cached value.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

public final class ExtensionRegistry {

    /**
     * Volatile so that the unlocked null check in cache sees a fully published registry that
     * another thread set inside the lock.
     */
    public static volatile ExtensionRegistry instance;

    public static final ExtensionRegistry EMPTY_INSTANCE;

    static {
        ExtensionRegistry registry = new ExtensionRegistry();
        Map map = Collections.EMPTY_MAP;
        EMPTY_INSTANCE = registry;
    }

    public ExtensionRegistry() {
    }

    // Lazily resolves the shared registry, caching the result for subsequent calls.
    public static ExtensionRegistry cache() {
        RegistryHolder holder = RegistryHolder.INSTANCE;
        // The second check inside the lock stops two threads that both saw null from each
        // resolving and overwriting the instance.
        if (instance == null) {
            synchronized (ExtensionRegistry.class) {
                if (instance == null) {
                    ExtensionRegistry resolved = null;
                    Class factoryClass = RegistryFactory.factoryClass;
                    if (factoryClass != null) {
                        try {
                            Method method = factoryClass.getDeclaredMethod("getEmptyRegistry");
                            // Invoking with a null target calls a static method. A missing method,
                            // an exception the method throws, or a result of the wrong type all
                            // land in the catch block.
                            resolved = (ExtensionRegistry) method.invoke(null);
                        } catch (Exception ignored) {
                            // Fall through to the shared empty registry.
                        }
                    }
                    // A null factory class, a failed call or a null return all leave resolved
                    // null, so the empty instance is cached instead.
                    instance = (resolved != null) ? resolved : EMPTY_INSTANCE;
                }
            }
        }
        return instance;
    }
}
