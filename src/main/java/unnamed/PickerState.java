package unnamed;

/** A picker wheel's state: the size of an item, how many there are and the index in the centre. */
public final class PickerState {
    public final Index centeredIndex = new Index();
    public float itemSize;
    public int itemCount;

    public float getItemSize() {
        return itemSize;
    }

    public int getCenteredIndex() {
        return centeredIndex.index;
    }

    /** The index kept inside the items. */
    public int clampIndex(int index) {
        return Math.max(0, Math.min(index, itemCount - 1));
    }

    /** The centred index, written by a fling's end. */
    public static final class Index {
        public int index;

        public void setIndex(int index) {
            this.index = index;
        }
    }
}
