/*
 * Exposes the capture groups of the java.util.regex.Matcher held in holder.value as a read-only
 * list, with group 0 as the whole match and null for any group that took no part. Size, lookup,
 * membership and iteration all read the live matcher, so they reflect whatever match it holds at
 * the moment of the call.
 */
package unnamed;

import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.Iterator;
import java.util.Objects;
import java.util.regex.Matcher;

public final class MatchGroupList extends AbstractMatchGroupList {
   public final NavProvider holder;

   public MatchGroupList(NavProvider holder) {
      this.holder = holder;
   }

   public final MatchedGroup get(int index) {
      Matcher matcher = (Matcher)this.holder.value;
      // A group that did not participate reports start and end of -1, so a negative range start
      // means absence; a group spanning 3 to 7 gives the range 3..6.
      IntRange range = RangesKt.until(matcher.start(index), matcher.end(index));
      if (range.getFirst() >= 0) {
         String groupValue = Objects.requireNonNull(matcher.group(index));
         return new MatchedGroup(groupValue, range);
      } else {
         return null;
      }
   }

   @Override
   public final int getSize() {
      // groupCount leaves out group 0, so a pattern with two groups gives a size of 3.
      return ((Matcher)this.holder.value).groupCount() + 1;
   }

   @Override
   public final boolean isEmpty() {
      return false;
   }

   @Override
   public final boolean contains(Object element) {
      if (element == null ? false : !(element instanceof MatchedGroup)) {
         return false;
      }
      return super.contains((MatchedGroup)element);
   }

   @Override
   public final Iterator iterator() {
      IndexRange indices = CollectionUtils.getIndices(this);
      IterableSequence indexSequence = new IterableSequence(indices, (byte)0);
      LambdaAdapter groupGetter = new LambdaAdapter(this, (byte)3);
      return new MappedSequence(indexSequence, groupGetter, (byte)1).iterator();
   }
}
