package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * Kotlin's AbstractMap under its renamed name: its toString prints itself as "(this Map)". As a
 * persistent hash map (kotlinx.collections.immutable's PersistentHashMap): its entries in the trie
 * under root, entryCount of them; keys are found by their hash codes.
 */
public class PersistentHashMap<K, V> extends kotlin.collections.AbstractMap<K, V> {
    public final TrieNode root;
    public final int entryCount;

    public PersistentHashMap(TrieNode root, int entryCount) {
        this.root = root;
        this.entryCount = entryCount;
    }

    @Override
    public int getSize() {
        return entryCount;
    }

    @Override
    public boolean containsKey(Object key) {
        return root.containsKey(key == null ? 0 : key.hashCode(), key, 0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public V get(Object key) {
        return (V) root.get(key == null ? 0 : key.hashCode(), key, 0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Set<Map.Entry<K, V>> getEntries() {
        return (Set) new EntrySetView(this);
    }
}
