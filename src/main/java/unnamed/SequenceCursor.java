package unnamed;

import java.util.Iterator;

/** Walks a SwitchingIterable's source and gives each element through its function (a mapped sequence). */
public final class SequenceCursor implements Iterator {
    private final Iterator source;
    private final Binder function;

    public SequenceCursor(SwitchingIterable sequence) {
        this.source = sequence.source.iterator();
        this.function = sequence.function;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return function.invoke(source.next());
    }
}
