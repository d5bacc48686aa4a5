package unnamed;

import android.util.SparseArray;

/** A node of the emoji trie: the next nodes by code point, and the emoji that ends here (null: none). */
public final class TrieNode {
    public final SparseArray<TrieNode> children = new SparseArray<>();
    public EmojiGlyph data;
}
