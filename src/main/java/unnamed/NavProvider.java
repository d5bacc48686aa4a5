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
}
