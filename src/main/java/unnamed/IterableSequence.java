package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

/** A sequence over an Iterable (asSequence); kind 0 is the only kind made. */
public final class IterableSequence implements Sequence<Object> {
    public final Iterable<?> source;
    public final byte kind;

    public IterableSequence(Iterable<?> source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Iterator<Object> iterator() {
        return (Iterator<Object>) source.iterator();
    }
}
