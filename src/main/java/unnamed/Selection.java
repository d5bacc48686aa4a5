/*
 * Holds a selection's start and end offsets and its handles-crossed flag as a value that is
 * compared field by field.
 */
package unnamed;

/** A text selection (SelectionContainer's): start and end offsets, and whether the handles crossed. */
public final class Selection {
    public final int start;
    public final int end;
    public final boolean handlesCrossed;

    public Selection(int start, int end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Selection && ((Selection) other).start == start && ((Selection) other).end == end
                && ((Selection) other).handlesCrossed == handlesCrossed;
    }

    @Override
    public int hashCode() {
        // Mixes the fields with 31 as multiplier; for start 2, end 5, not crossed: (2*31+5)*31 =
        // 2077, plus Boolean.hashCode(false) 1237, gives 3314.
        return (start * 31 + end) * 31 + Boolean.hashCode(handlesCrossed);
    }
}
