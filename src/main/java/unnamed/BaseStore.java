package unnamed;

import android.content.Context;
import android.os.Process;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Static helpers: permission check, suppressed exceptions, immutable copies. */
public class BaseStore {

    /** PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1) for this process. */
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void addSuppressed(Throwable cause, Throwable suppressed) {
        if (cause != suppressed) {
            cause.addSuppressed(suppressed);
        }
    }

    public static Map toImmutable(Map map) {
        return Collections.unmodifiableMap(new LinkedHashMap(map));
    }

    /** Runs the visitor on a focus node (it has no children of its own here); gives the visitor's traversal action. */
    public static Object traverse(FocusNode node, Binder visitor) {
        return visitor.invoke(node);
    }

    /** Acquires the items' surfaces for a setup: an item without one (null) fails it with a Value naming it. */
    public static void acquireAll(java.util.List items) throws Value {
        for (Object item : items) {
            if (item == null) {
                throw new Value("Surface is no longer available", item);
            }
        }
    }
}
