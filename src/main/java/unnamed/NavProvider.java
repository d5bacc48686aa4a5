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
}
