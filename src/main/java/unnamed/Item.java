package unnamed;

/** The key of an item known by its index (a context menu's app items): equal when the indexes are. */
public final class Item {
    public final int index;

    /** As an entry ordered by weight: the values set on it (IconPreviewLambda kind 25 orders entries by their WEIGHT). */
    public final ItemData data;

    public Item(int index) {
        this(index, null);
    }

    public Item(int index, ItemData data) {
        this.index = index;
        this.data = data;
        this.owner = null;
        this.animation = null;
        this.valueState = null;
    }

    /**
     * As one animation of a Timer (InfiniteTransition's animation state): its current value as a
     * state, the play time it started at, and whether it is to start over or has finished.
     */
    public final Timer owner;
    public final TargetAnimation animation;
    public final MutableValue valueState;
    public boolean restart = true;
    public boolean finished;
    public long startTime;

    public Item(Timer owner, TargetAnimation animation) {
        this.index = -1;
        this.data = null;
        this.owner = owner;
        this.animation = animation;
        this.valueState = StateFactory.create(animation.initialValue);
    }

    @Override
    public boolean equals(Object other) {
        if (owner != null) {
            // An animation is only itself.
            return this == other;
        }
        return other instanceof Item && ((Item) other).index == index;
    }

    @Override
    public int hashCode() {
        return owner != null ? System.identityHashCode(this) : index;
    }

    @Override
    public String toString() {
        return "Item(" + index + ")";
    }

    /** As a font: the file it is read from (a file font), else null. */
    public java.io.File file;

    /** As a text with a count (a plural resource, index its id): the text for value and count. */
    public Object create(android.content.Context context, Object value, int count) {
        return context.getResources().getQuantityString(index, count, value);
    }
}
