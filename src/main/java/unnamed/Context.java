/*
 * Wraps any CoroutineContext in this type for code that takes it. Lookups, folds, additions and
 * removals all go to the wrapped context unchanged. of avoids nesting one wrapper in another.
 * Equality and hashing follow the wrapped context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/** A coroutine context as the dispatchers and delays take it: the elements of the context it stands for. */
public final class Context implements CoroutineContext {
    public final CoroutineContext context;

    private Context(CoroutineContext context) {
        this.context = context;
    }

    public static Context of(CoroutineContext context) {
        // A Context passed in comes back as it is, so of(of(c)) still holds c directly.
        return context instanceof Context ? (Context) context : new Context(context);
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        // The result is the wrapped context's own, no longer wrapped. Pass it to of again where a
        // Context is needed.
        return context.plus(other);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return context.minusKey(key);
    }

    @Override
    public boolean equals(Object other) {
        // Against a plain context the wrapped one is compared directly, so a wrapper equals the
        // context it holds.
        return other instanceof Context ? context.equals(((Context) other).context) : context.equals(other);
    }

    @Override
    public int hashCode() {
        return context.hashCode();
    }

    @Override
    public String toString() {
        return context.toString();
    }
}
