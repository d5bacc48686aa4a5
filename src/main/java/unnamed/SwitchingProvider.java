package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import io.github.dralera.folio.FolioApp;

/**
 * Hilt's SwitchingProvider of a view-model component: provider id gives the view model of that
 * index among the application's injected view models (ordered by class name, as Hilt numbers
 * them), made with an empty saved state.
 */
public final class SwitchingProvider implements Supplier<Object> {
    public final Component component;
    public final DependencyProvider owner;
    public final int id;

    public SwitchingProvider(Component component, DependencyProvider owner, int id) {
        this.component = component;
        this.owner = owner;
        this.id = id;
    }

    @Override
    public Object get() {
        FolioApp app = (FolioApp) component.appModule.context.getApplicationContext();
        List<Class<?>> classes = new ArrayList<>(app.getViewModels().keySet());
        Collections.sort(classes, (a, b) -> a.getName().compareTo(b.getName()));
        return app.getViewModels().get(classes.get(id)).invoke(new Bundle());
    }
}
