package unnamed;

/** The event that the selected index changed, with the new index. */
public final class IndexChanged {
    public final int index;

    public IndexChanged(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexChanged && ((IndexChanged) other).index == index;
    }

    @Override
    public int hashCode() {
        return index;
    }
}
