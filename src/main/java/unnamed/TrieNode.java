package unnamed;

import android.util.SparseArray;

/**
 * A node of the emoji trie: the next nodes by code point, and the emoji that ends here (null: none).
 * Also a node of a persistent hash map's trie (kotlinx.collections.immutable's TrieNode, read by
 * PersistentHashMap and its entry iterators): of the 32 positions that 5 bits of a key's hash select, dataMap
 * marks those holding an entry and nodeMap those holding a child node; buffer holds the entries
 * as key, value pairs in position order, then the child nodes in reverse position order. Below
 * the deepest level (shift 30) a node holds only colliding entries, all in its buffer.
 */
public final class TrieNode {
    public final SparseArray<TrieNode> children = new SparseArray<>();
    public EmojiGlyph data;

    public static final int MAX_SHIFT = 30;

    public int dataMap;
    public int nodeMap;
    public Object[] buffer = new Object[0];

    public TrieNode() {
    }

    public TrieNode(int dataMap, int nodeMap, Object[] buffer) {
        this.dataMap = dataMap;
        this.nodeMap = nodeMap;
        this.buffer = buffer;
    }

    /** How many entries this node holds itself. */
    public int entryCount() {
        return Integer.bitCount(dataMap);
    }

    /** The value of key (whose hash is keyHash) under this node at shift, or null. */
    public Object get(int keyHash, Object key, int shift) {
        int index = find(keyHash, key, shift);
        return index >= 0 ? buffer[index + 1] : index == -1 ? null : ((TrieNode) buffer[-index - 2]).get(keyHash, key, shift + 5);
    }

    public boolean containsKey(int keyHash, Object key, int shift) {
        int index = find(keyHash, key, shift);
        return index >= 0 || index != -1 && ((TrieNode) buffer[-index - 2]).containsKey(keyHash, key, shift + 5);
    }

    // The buffer index of key's entry (>= 0); -1 when it is not here; -2 - i when child node i
    // (a buffer index) is where to look further.
    private int find(int keyHash, Object key, int shift) {
        if (shift > MAX_SHIFT) {
            for (int i = 0; i < buffer.length; i += 2) {
                if (java.util.Objects.equals(buffer[i], key)) {
                    return i;
                }
            }
            return -1;
        }
        int positionMask = 1 << ((keyHash >>> shift) & 0x1f);
        if ((dataMap & positionMask) != 0) {
            int keyIndex = 2 * Integer.bitCount(dataMap & (positionMask - 1));
            return java.util.Objects.equals(buffer[keyIndex], key) ? keyIndex : -1;
        }
        if ((nodeMap & positionMask) != 0) {
            return -2 - (buffer.length - 1 - Integer.bitCount(nodeMap & (positionMask - 1)));
        }
        return -1;
    }
}
