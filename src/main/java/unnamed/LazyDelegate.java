package unnamed;

import kotlin.Lazy;

/** A lazily computed value (the standard library's Lazy), handed on to the lazy it wraps. */
public final class LazyDelegate implements Lazy<Object> {
    public final Lazy<?> lazy;

    public LazyDelegate(Lazy<?> lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
