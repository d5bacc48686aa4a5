package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Told of each lifecycle event of the owners it observes. By default the methods of the observer
 * marked with {@link OnEvent} for the event (or ON_ANY) are called with the owner.
 */
public interface LifecycleObserver {
    default void onStateChanged(LifecycleOwner owner, LifecycleEvent event) {
        for (Method method : getClass().getMethods()) {
            OnEvent on = method.getAnnotation(OnEvent.class);
            if (on != null && (on.value() == event || on.value() == LifecycleEvent.ON_ANY)) {
                try {
                    method.invoke(this, owner);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException("Failed to call observer method", e.getCause());
                }
            }
        }
    }
}
