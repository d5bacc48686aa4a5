package unnamed;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * androidx.core's dispatch of unhandled key events to a view's listeners below API 28: a key down
 * that a listener consumes is remembered, so its key up is consumed before normal dispatch.
 */
public final class UnhandledKeyEventManager {
    private static final WeakHashMap<View, UnhandledKeyEventManager> managers = new WeakHashMap<>();
    public final ArrayList<View.OnUnhandledKeyEventListener> listeners = new ArrayList<>();
    private final SparseArray<View> capturedKeys = new SparseArray<>();

    public static UnhandledKeyEventManager at(View root) {
        synchronized (managers) {
            UnhandledKeyEventManager manager = managers.get(root);
            if (manager == null) {
                manager = new UnhandledKeyEventManager();
                managers.put(root, manager);
            }
            return manager;
        }
    }

    /** Offers the event to the listeners; true when one consumed it. */
    public boolean dispatch(View root, KeyEvent event) {
        for (View.OnUnhandledKeyEventListener listener : listeners) {
            if (listener.onUnhandledKeyEvent(root, event)) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    capturedKeys.put(event.getKeyCode(), root);
                }
                return true;
            }
        }
        return false;
    }

    /** True for the key up of a key down that a listener consumed. */
    public boolean preDispatch(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP) {
            int index = capturedKeys.indexOfKey(event.getKeyCode());
            if (index >= 0) {
                capturedKeys.removeAt(index);
                return true;
            }
        }
        return false;
    }
}
