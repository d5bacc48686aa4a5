package unnamed;

import java.util.Comparator;

/** Shared comparators. */
public final class Comparisons {
    /** Compares Comparable values by their natural order. */
    public static final Comparator natural = Comparator.naturalOrder();

    private Comparisons() {
    }
}
