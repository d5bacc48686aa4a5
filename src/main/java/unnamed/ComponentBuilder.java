package unnamed;

import io.github.dralera.folio.FolioApp;

/** Hilt's ViewModelComponent builder: makes an injected view model with its dependencies from the application. */
public final class ComponentBuilder {
    public final FolioApp app;

    public ComponentBuilder(FolioApp app) {
        this.app = app;
    }

    public ViewModelBase create(Class<?> modelClass) {
        return app.getViewModels().get(modelClass).invoke();
    }
}
