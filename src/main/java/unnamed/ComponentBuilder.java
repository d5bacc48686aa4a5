package unnamed;

import android.os.Bundle;
import io.github.dralera.folio.FolioApp;

/** Hilt's ViewModelComponent builder: makes an injected view model with its dependencies from the application. */
public final class ComponentBuilder {
    public final FolioApp app;

    public ComponentBuilder(FolioApp app) {
        this.app = app;
    }

    /** Makes the view model; extras (may be null) give its route's arguments under DEFAULT_ARGS_KEY. */
    public ViewModelBase create(Class<?> modelClass, Object extras) {
        Object args = extras instanceof ExtrasValue ? ((ExtrasValue) extras).get(ExtrasValue.DEFAULT_ARGS_KEY) : null;
        return app.getViewModels().get(modelClass).invoke(args instanceof Bundle ? (Bundle) args : new Bundle());
    }
}
