package unnamed;

import java.util.Iterator;

/**
 * Walks one trie node's buffer (kotlinx's TrieNodeBaseIterator): its entries (the first dataSize
 * slots), then its child nodes one by one.
 */
public abstract class TrieIterator implements Iterator<Object> {
    protected Object[] buffer = new Object[0];
    protected int dataSize;
    protected int index;

    public final void reset(Object[] buffer, int dataSize, int index) {
        this.buffer = buffer;
        this.dataSize = dataSize;
        this.index = index;
    }

    public final boolean hasNextKey() {
        return index < dataSize;
    }

    public final boolean hasNextNode() {
        return index >= dataSize && index < buffer.length;
    }

    public final TrieNode currentNode() {
        return (TrieNode) buffer[index];
    }

    public final void moveToNextNode() {
        index++;
    }

    @Override
    public final boolean hasNext() {
        return hasNextKey();
    }
}
