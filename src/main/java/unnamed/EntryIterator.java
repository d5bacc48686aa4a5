/*
 * Iterates the entries of a trie-shaped hash map depth first, with one node iterator per trie
 * level in path. The constructor starts level 0 at the root and readies the first entry. Each call
 * to next returns the current entry of the deepest active level and then readies the following
 * one, so hasNext is known in advance.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The entries of a persistent hash map's trie, depth first (kotlinx's PersistentHashMapBaseIterator):
 * path holds one node iterator for each level, down to the node whose entries come next. Nodes
 * below the deepest level (path index 6) are collision nodes, all entries.
 */
public final class EntryIterator implements Iterator<Object> {
    private static final int TRIE_MAX_HEIGHT = 7;

    private final TrieIterator[] path;
    private int pathLastIndex;
    private boolean hasNext = true;

    public EntryIterator(TrieNode root, TrieIterator[] path) {
        this.path = path;
        path[0].reset(root.buffer, 2 * root.entryCount(), 0);
        pathLastIndex = 0;
        ensureNextEntryIsReady();
    }

    /**
     * Returns the level that has a key ready. When this level has no keys, it descends into the
     * current child node, and it returns -1 if that descent finds nothing.
     */
    private int moveToNextNodeWithData(int pathIndex) {
        if (path[pathIndex].hasNextKey()) {
            return pathIndex;
        }
        if (path[pathIndex].hasNextNode()) {
            TrieNode node = path[pathIndex].currentNode();
            // At the last level the children are collision nodes, and their whole buffer holds
            // entries.
            if (pathIndex == TRIE_MAX_HEIGHT - 1) {
                path[pathIndex + 1].reset(node.buffer, node.buffer.length, 0);
            } else {
                path[pathIndex + 1].reset(node.buffer, 2 * node.entryCount(), 0);
            }
            return moveToNextNodeWithData(pathIndex + 1);
        }
        return -1;
    }

    private void ensureNextEntryIsReady() {
        if (path[pathLastIndex].hasNextKey()) {
            return;
        }
        // Climbs one level at a time and retries the descent at each. Otherwise it moves the
        // parent past this exhausted child and clears this level; running out at level 0 ends
        // iteration.
        for (int i = pathLastIndex; i >= 0; i--) {
            int result = moveToNextNodeWithData(i);
            if (result == -1 && path[i].hasNextNode()) {
                path[i].moveToNextNode();
                result = moveToNextNodeWithData(i);
            }
            if (result != -1) {
                pathLastIndex = result;
                return;
            }
            if (i > 0) {
                path[i - 1].moveToNextNode();
            }
            path[i].reset(new Object[0], 0, 0);
        }
        hasNext = false;
    }

    @Override
    public boolean hasNext() {
        return hasNext;
    }

    @Override
    public Object next() {
        if (!hasNext) {
            throw new NoSuchElementException();
        }
        Object result = path[pathLastIndex].next();
        ensureNextEntryIsReady();
        return result;
    }
}
