package unnamed;

import java.util.AbstractMap;
import java.util.NoSuchElementException;

/** A trie node's entries, each as a key and value pair. */
public final class EntryNodeIterator extends TrieIterator {
    @Override
    public Object next() {
        if (!hasNextKey()) {
            throw new NoSuchElementException();
        }
        Object key = buffer[index];
        Object value = buffer[index + 1];
        index += 2;
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }
}
