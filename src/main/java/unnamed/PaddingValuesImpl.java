/*
 * Four non-negative padding values, with start and end resolved against the layout direction. The
 * constructor checks all four sides, and equality compares each side through DpMath.same.
 */
package unnamed;

public final class PaddingValuesImpl implements PaddingValues {

   public final float start;
   public final float top;
   public final float end;
   public final float bottom;


   public PaddingValuesImpl(float start, float top, float end, float bottom) {
      this.start = start;
      this.top = top;
      this.end = end;
      this.bottom = bottom;
      byte valid;
      // valid is 1 only while every side passes the >= 0 test; any negative or NaN side clears it,
      // so (4, -1, 0, 2) ends with valid 0.
      if((double)start >= 0.0D) {
         valid = 1;
      } else {
         valid = 0;
      }

      if((double)top >= 0.0D) {
         valid &= 1;
      } else {
         valid = 0;
      }

      if((double)end >= 0.0D) {
         valid &= 1;
      } else {
         valid = 0;
      }

      if((double)bottom >= 0.0D) {
         valid &= 1;
      } else {
         valid = 0;
      }

      if(valid == 0) {
         // Reached when any side failed; the message is passed to Preconditions.requireArgument.
         Preconditions.requireArgument("Padding must be non-negative");
      }
   }

   public final float a(LayoutDirection direction) {
      // Left side: start in Ltr, end otherwise.
      return direction == LayoutDirection.Ltr?this.start:this.end;
   }

   public final float b(LayoutDirection direction) {
      // Right side: end in Ltr, start otherwise.
      return direction == LayoutDirection.Ltr?this.end:this.start;
   }

   public final float c() {
      return this.bottom;
   }

   public final float d() {
      return this.top;
   }

   public final boolean equals(Object other) {
      if(other instanceof PaddingValuesImpl) {
         PaddingValuesImpl padding = (PaddingValuesImpl)other;
         if(DpMath.same(this.start, padding.start) && DpMath.same(this.top, padding.top) && DpMath.same(this.end, padding.end) && DpMath.same(this.bottom, padding.bottom)) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      // Combines start, top and end in that order with multiplier 31 through HashCodes.combine,
      // then adds bottom's float hash.
      return Float.hashCode(this.bottom) + HashCodes.combine(this.end, HashCodes.combine(this.top, Float.hashCode(this.start) * 31, 31), 31);
   }

   public final String toString() {
      String startText = DpMath.toString(this.start);
      String topText = DpMath.toString(this.top);
      String endText = DpMath.toString(this.end);
      String bottomText = DpMath.toString(this.bottom);
      // Gives text such as PaddingValues(start=…, top=…, end=…, bottom=…), with each side
      // formatted by DpMath.toString.
      return StringJoiner.builderOf("PaddingValues(start=", startText, ", top=", topText, ", end=").append(endText).append(", bottom=").append(bottomText)
            .append(")").toString();
   }
}
