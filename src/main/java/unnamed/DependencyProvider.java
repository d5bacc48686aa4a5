/*
 * Builds objects for a scope from the application component it is given. The constructor eagerly
 * creates ten SwitchingProvider instances numbered 0 to 9, each holding the component and this
 * object. It also creates an eleventh, numbered 10, which CachedProviders wraps into lazyDelegate.
 * Each build method reads the component's page store and providers and returns a new object on
 * every call. buildFrameProcessor composes its result with a fresh buildSessionHolder result.
 */
package unnamed;

import android.content.Context;

import kotlinx.coroutines.MainCoroutineDispatcher;

public final class DependencyProvider implements Scope, Disposable {
    public final Component appComponent;
    public final LazyDelegate lazyDelegate;
    public final Module module;
    public final SwitchingProvider provider0;
    public final SwitchingProvider provider1;
    public final SwitchingProvider provider2;
    public final SwitchingProvider provider3;
    public final SwitchingProvider provider4;
    public final SwitchingProvider provider5;
    public final SwitchingProvider provider6;
    public final SwitchingProvider provider7;
    public final SwitchingProvider provider8;
    public final SwitchingProvider provider9;

    /**
     * Each SwitchingProvider receives both the component and this instance, so the number passed
     * is what tells them apart.
     */
    public DependencyProvider(Component component, Builder builder, Module module) {
        this.appComponent = component;
        this.module = module;
        this.provider0 = new SwitchingProvider(component, this, 0);
        this.provider1 = new SwitchingProvider(component, this, 1);
        this.provider2 = new SwitchingProvider(component, this, 2);
        this.provider3 = new SwitchingProvider(component, this, 3);
        this.provider4 = new SwitchingProvider(component, this, 4);
        this.provider5 = new SwitchingProvider(component, this, 5);
        this.provider6 = new SwitchingProvider(component, this, 6);
        this.provider7 = new SwitchingProvider(component, this, 7);
        this.provider8 = new SwitchingProvider(component, this, 8);
        this.provider9 = new SwitchingProvider(component, this, 9);
        // Only index 10 goes through CachedProviders.wrap; indexes 0 to 9 are kept as bare
        // providers.
        this.lazyDelegate = CachedProviders.wrap(new SwitchingProvider(component, this, 10));
    }

    public final SessionHolder buildSessionHolder() {
        Component component = this.appComponent;
        // The get() results are cast to their expected types, so a provider yielding another type
        // fails here with ClassCastException.
        return new SessionHolder(component.sessionSource(), component.pageStore(), (ContentSource) component.contentSourceProvider.get(), (Cache) component.cacheProvider.get());
    }

    public final ExportStarter buildPreviewSource() {
        Component component = this.appComponent;
        return new ExportStarter(component.pageStore(), (PageCache) component.pageCacheProvider.get());
    }

    public final PageStore buildImageTransformer() {
        Component component = this.appComponent;
        return new PageStore(component.pageStore(), (FileLocator) component.fileLocatorProvider.get());
    }

    public final NavProvider buildCameraController() {
        Component component = this.appComponent;
        PageStore pageStore = component.pageStore();
        Context context = component.appModule.context;
        MainCoroutineDispatcher main = MainAndDefaultDispatchers.main;
        IO io = IO.INSTANCE;
        // The IO dispatcher is passed to checkProvided before it is handed, with the application
        // context, to the new PageStore.
        ProvidesChecks.checkProvided(io);
        return new NavProvider(pageStore, new PageStore(context, io, (byte) 1), (Factory) component.factoryProvider.get());
    }

    public final PageStore buildFrameProcessor() {
        Component component = this.appComponent;
        // Calls buildSessionHolder, so each frame processor gets its own session holder rather
        // than a shared one.
        return new PageStore(new NavProvider(component.pageStore(), (Factory) component.factoryProvider.get(), (Cache) component.cacheProvider.get()), buildSessionHolder(), (byte) 24);
    }
}
