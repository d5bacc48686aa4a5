package unnamed;

import android.app.Application;

import java.util.Set;

/** Hilt's InternalFactoryFactory: the application and the classes of the injected view models. */
public final class NavProvider {
    public final Application owner;
    public final Set<Class<?>> defaults;

    public NavProvider(Application owner, Set<Class<?>> defaults) {
        this.owner = owner;
        this.defaults = defaults;
    }

    /**
     * As a view model's part that the view-model component builds of three bindings (a camera
     * controller: the documents' store, a file copier and the settings; a frame processor's source:
     * the documents' store, the settings and the cache).
     */
    public Object first;
    public Object second;
    public Object third;

    public NavProvider(Object first, Object second, Object third) {
        this.owner = null;
        this.defaults = java.util.Collections.emptySet();
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** As a draw scope's draw context: the canvas drawn on and the size (two floats packed). */
    private android.graphics.Canvas canvas;
    private long size;
    /** As a NavControllerViewModel's provider: the state holding the back-stack entries. */
    public Object entriesState;
    /** As a regex match's holder: the Matcher its groups are read from. */
    public Object value;

    public android.graphics.Canvas canvasTransform() {
        return canvas;
    }

    public void setCanvas(android.graphics.Canvas canvas) {
        this.canvas = canvas;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Whether a view model of the class named key is injected (Hilt's key check), as a suspend
     * function: it doesn't suspend, so a call resumed through its frame (a SuspendingContinuation
     * with the sign bit set) gives the frame's result.
     */
    public Object resolve(String key, kotlin.coroutines.Continuation continuation) {
        if (continuation instanceof SuspendingContinuation) {
            SuspendingContinuation frame = (SuspendingContinuation) continuation;
            if ((frame.stateFlags & Integer.MIN_VALUE) != 0) {
                frame.stateFlags -= Integer.MIN_VALUE;
                ResultUtils.throwOnFailure(frame.result);
                return frame.result;
            }
        }
        for (Class<?> modelClass : defaults) {
            if (modelClass.getName().equals(key)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
