package unnamed;

import java.util.LinkedHashSet;

/** androidx.collection's MutableIntSet, filled before IntSets.freeze makes it read-only. */
public final class IntSetBuilder {
    public final LinkedHashSet<Integer> values;

    public IntSetBuilder(int capacity) {
        this.values = new LinkedHashSet<>(capacity);
    }

    public void add(int value) {
        values.add(value);
    }
}
