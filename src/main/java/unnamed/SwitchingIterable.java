/*
 * Pairs a source sequence with a function and lets mode choose the iterator: mode 0 gets a
 * SequenceCursor, any other mode a SequenceWalker, each built from this object.
 */
package unnamed;

import java.util.Iterator;

public final class SwitchingIterable implements ElementSequence {
    // Selects which iterator implementation walks the source.
    public final byte mode;
    public final ElementSequence source;
    public final Binder function;

    public SwitchingIterable(ElementSequence source, Binder function, byte mode) {
        this.mode = mode;
        this.source = source;
        this.function = function;
    }

    @Override
    public final Iterator iterator() {
        // Each call builds a fresh iterator, so the sequence can be walked again as long as the
        // source allows it.
        switch (mode) {
            case 0:
                return new SequenceCursor(this);
            default:
                return new SequenceWalker(this);
        }
    }
}
