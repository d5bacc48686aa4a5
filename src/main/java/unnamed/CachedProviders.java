package unnamed;

import kotlin.LazyKt;

/** Hilt's DoubleCheck: a provider whose value is made once, on first use, then kept. */
public final class CachedProviders {
    private CachedProviders() {
    }

    public static LazyDelegate wrap(SwitchingProvider provider) {
        return new LazyDelegate(LazyKt.lazy(provider::get));
    }
}
