/*
 * Maps lazily: nothing runs until iteration, and each iterator starts source over from its
 * beginning.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

/** The elements of source, each passed through transform (a sequence's map); kind 1 is the only kind made. */
public final class MappedSequence implements Sequence<Object> {
    public final Sequence<?> source;
    public final Function1 transform;
    public final byte kind;

    public MappedSequence(Sequence<?> source, Function1 transform, byte kind) {
        this.source = source;
        this.transform = transform;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        Iterator<?> inner = source.iterator();
        return new Iterator<Object>() {
            @Override
            public boolean hasNext() {
                return inner.hasNext();
            }

            @Override
            public Object next() {
                // transform runs once per next call, so an element that is never taken is never
                // transformed, and hasNext only asks the inner iterator.
                return transform.invoke(inner.next());
            }
        };
    }
}
