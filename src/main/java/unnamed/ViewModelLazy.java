package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * androidx's ViewModelLazy: the view model of a class, got on first use from the owner's store
 * through its factory and creation extras (a ViewModelProvider, MetadataRepo here), then kept.
 */
public final class ViewModelLazy implements Lazy<Object> {
    public final ClassKey viewModelClass;
    public final Function0 storeProducer;
    public final Function0 factoryProducer;
    public final Function0 extrasProducer;
    private Object cached;

    public ViewModelLazy(ClassKey viewModelClass, Function0 storeProducer, Function0 factoryProducer, Function0 extrasProducer) {
        this.viewModelClass = viewModelClass;
        this.storeProducer = storeProducer;
        this.factoryProducer = factoryProducer;
        this.extrasProducer = extrasProducer;
    }

    @Override
    public Object getValue() {
        if (cached == null) {
            MetadataRepo provider = new MetadataRepo((ProviderSource) storeProducer.invoke(),
                    (ProviderOwner) factoryProducer.invoke(), (ProviderCallback) extrasProducer.invoke());
            cached = provider.getOrCreate(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + viewModelClass.keyName());
        }
        return cached;
    }

    @Override
    public boolean isInitialized() {
        return cached != null;
    }
}
