/*
 * Looks up ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy once, at class initialization, and
 * keeps the Method in a static field.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/** Platform methods looked up once: ScheduledThreadPoolExecutor.setRemoveOnCancelPolicy, null when it is missing. */
public final class ReflectionCache {
    public static final Method removeOnCancelMethod = lookUpRemoveOnCancel();

    private ReflectionCache() {
    }

    private static Method lookUpRemoveOnCancel() {
        try {
            return ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", boolean.class);
        } catch (Throwable e) {
            // Any Throwable from the lookup leaves the field null, so callers must check for null
            // before invoking it.
            return null;
        }
    }
}
