/*
 * Filters a sequence lazily. hasNext pulls source elements until the function returns Boolean.TRUE
 * for one and holds it, and next hands out the held element and clears the flag, so the following
 * call searches again.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Walks a SwitchingIterable's source and gives the elements its function accepts (a filtered sequence). */
public final class SequenceWalker implements Iterator {
    private final Iterator source;
    private final Binder function;
    private Object nextItem;
    private boolean ready;

    public SequenceWalker(SwitchingIterable sequence) {
        this.source = sequence.source.iterator();
        this.function = sequence.function;
    }

    @Override
    public boolean hasNext() {
        // While an element is already held, repeated hasNext calls pull nothing more.
        while (!ready && source.hasNext()) {
            Object item = source.next();
            // Any other result, null included, skips the element.
            if (Boolean.TRUE.equals(function.invoke(item))) {
                nextItem = item;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        // Calling hasNext here lets next work without a prior hasNext; with no accepted element
        // left it throws.
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        return nextItem;
    }
}
