/*
 * Min-heap of long keys that returns a stable int handle for each insert. keys and handles are
 * parallel arrays in heap order, and positions maps each handle back to its heap index. Free
 * handles form a linked list threaded through positions, starting at freeHead. insert grows the
 * arrays by doubling, takes a handle from the free list, appends the key and sifts it up. swap
 * keeps positions in step with every move.
 */
package unnamed;

public final class IndexedMinHeap {
    public long[] keys;
    public int[] handles;
    public int size;
    public int freeHead;
    public int[] positions;

    public final int insert(long value) {
        int newSize = this.size + 1;
        // The size check uses keys.length only, so keys and handles are assumed to share one
        // capacity.
        if(newSize > this.keys.length) {
            int capacity = this.keys.length * 2;
            long[] newKeys = new long[capacity];
            int[] newHandles = new int[capacity];
            ArrayUtils2.copyLongs(this.keys, newKeys, 0, 0, this.keys.length);
            ArrayUtils2.copyInts(this.handles, newHandles, 0, 0, 14);
            this.keys = newKeys;
            this.handles = newHandles;
        }
        int index = this.size;
        this.size = index + 1;
        if(this.freeHead >= this.positions.length) {
            int capacity = this.positions.length * 2;
            int[] newPositions = new int[capacity];
            // Every slot in the new array starts as a free-list link to the next slot, for example
            // slot 4 pointing to 5, before the old entries are copied over the front.
            for(int slot = 0; slot < capacity; slot++) {
                newPositions[slot] = slot + 1;
            }
            ArrayUtils2.copyInts(this.positions, newPositions, 0, 0, 14);
            this.positions = newPositions;
        }

        int handle = this.freeHead;
        // Pops the handle: the next free handle is the one stored at positions[handle].
        this.freeHead = this.positions[handle];
        this.keys[index] = value;
        this.handles[index] = handle;
        this.positions[handle] = index;
        // Sift the new key up towards the root
        while(true) {
            // The parent of index i is ((i+1)>>1)-1. For example, index 5 gives 2, index 2 gives
            // 0, and the root has none.
            int parent = index > 0 ? (index + 1 >> 1) - 1 : -1;
            if(parent < 0) {
                return handle;
            }
            // Stops when the parent is less than or equal to the new key, so equal keys are not
            // swapped.
            if(Equality.compare(this.keys[parent], value) <= 0) {
                break;
            }
            this.swap(parent, index);
            index = parent;
        }
        return handle;
    }

    public final void swap(int i, int j) {
        long oldKey_i = this.keys[i];
        long[] npkeys = this.keys;
        npkeys[i] = this.keys[j];
        npkeys[j] = oldKey_i;

        int oldHeap_i = this.handles[i];
        int[] npheaps = this.handles;
        npheaps[i] = npheaps[j];
        this.handles[j] = oldHeap_i;

        // Both handles are re-pointed after the swap so that positions[handle] always gives the
        // current heap index.
        this.positions[this.handles[i]] = i;
        this.positions[this.handles[j]] = j;
    }
}
