/*
 * Growable int buffer in which position counts the filled slots.
 */
package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder extends PrimitiveArrayBuilder {

   public int[] buffer;
   public int position;


   public final Object build() {
      // Returns a copy trimmed to position, so later writes to buffer don't change it.
      return Arrays.copyOf(this.buffer, this.position);
   }

   /**
    * Grows to twice the current length, or to requiredCapacity if that is larger: length 10
    * needing 11 becomes 20, and needing 25 becomes 25.
    */
   public final void ensureCapacity(int requiredCapacity) {
      int[] current = this.buffer;
      if(current.length < requiredCapacity) {
         int newSize = 2 * current.length;
         if(requiredCapacity >= newSize) {
            newSize = requiredCapacity;
         }

         this.buffer = Arrays.copyOf(current, newSize);
      }
   }

   public final int getCount() {
      return this.position;
   }
}
