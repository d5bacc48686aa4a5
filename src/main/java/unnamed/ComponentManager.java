package unnamed;

import android.app.Application;

import io.github.dralera.folio.FolioApp;

/**
 * Hilt's ActivityComponentManager: builds the activity's component once, from the application's;
 * holds the retained-component manager and the extras holder of the activity.
 */
public final class ComponentManager {
    public final BaseActivity owner;
    public final ActivityHolder state;
    public ExtrasHolder defaultExtras;
    private Object component;

    public ComponentManager(BaseActivity owner) {
        this.owner = owner;
        this.state = new ActivityHolder(owner);
    }

    public Object generatedComponent() {
        if (component == null) {
            Application app = owner.getApplication();
            if (!(app instanceof FolioApp)) {
                throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Found: " + app.getClass());
            }
            component = new EntryPointHolder((FolioApp) app);
        }
        return component;
    }
}
