/*
 * Presents a BinderDelegate as both a Reader and a Source. read passes the path, event callback
 * and continuation to the delegate's load, and stateHolder returns the delegate's holder field.
 */
package unnamed;

public final class ForwardingBinder implements Reader, Source {
    public final BinderDelegate delegate;

    public ForwardingBinder(BinderDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(String relPath, Binder onEvent, Continuation2 continuation) {
        return this.delegate.load(relPath, onEvent, continuation);
    }

    @Override
    public final StateHolder stateHolder() {
        return this.delegate.holder;
    }
}
