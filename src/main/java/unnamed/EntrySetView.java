/*
 * Presents a PersistentHashMap's entries as a set. Size, membership checks and iteration all read
 * the map on each call, so the view reflects the map it wraps.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends BaseSet {
   public final PersistentHashMap map;

   public EntrySetView(PersistentHashMap map) {
      this.map = map;
   }

   @Override
   public final int getSize() {
      return this.map.entryCount;
   }

   @Override
   public final boolean contains(Object element) {
      if (element instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)element;
         // Only an entry whose key maps to an equal value matches; for example, {a=1} contains a=1
         // but not a=2.
         Object value = this.map.get(entry.getKey());
         if (value != null) {
            return value.equals(entry.getValue());
         }

         // A null lookup is ambiguous, so containsKey decides whether an entry with a null value
         // is really present.
         if (entry.getValue() == null && this.map.containsKey(entry.getKey())) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final Iterator iterator() {
      TrieNode root = this.map.root;
      TrieIterator[] iterators = new TrieIterator[8];

      for (int i = 0; i < 8; ++i) {
         iterators[i] = new EntryNodeIterator();
      }

      // The iterator starts from the root with eight fresh node iterators.
      return new EntryIterator(root, iterators);
   }
}
