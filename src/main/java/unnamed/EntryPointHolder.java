package unnamed;

import io.github.dralera.folio.FolioApp;

import java.util.Set;

/** An activity's component: the application, the injected view-model classes and their builder. */
public final class EntryPointHolder implements FactoryEntryPoint {
    public final FolioApp owner;
    public final Set<Class<?>> defaults;

    public EntryPointHolder(FolioApp owner) {
        this.owner = owner;
        this.defaults = owner.getViewModels().keySet();
    }

    @Override
    public ComponentBuilder componentBuilder() {
        return new ComponentBuilder(owner);
    }
}
