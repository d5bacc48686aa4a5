package unnamed;

/**
 * Padding per side, with start and end resolved against layout direction.
 */
public final class PaddingValuesImpl implements zr2 {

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
      // NaN fails every one of these checks, so it counts as invalid along with negatives.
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
         // Any negative side triggers the failure after all fields are assigned.
         pq1.a("Padding must be non-negative");
      }
   }

   public final float a(uw1 direction) {
      // In left-to-right layouts the left side is start; in right-to-left it is end.
      return direction == uw1.Ltr?this.start:this.end;
   }

   public final float b(uw1 direction) {
      // Mirror of the left side: right is end in left-to-right and start otherwise.
      return direction == uw1.Ltr?this.end:this.start;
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
         if(rs0.b(this.start, padding.start) && rs0.b(this.top, padding.top) && rs0.b(this.end, padding.end) && rs0.b(this.bottom, padding.bottom)) {
            return true;
         }
      }

      return false;
   }

   public final int hashCode() {
      // Chained hash over start, top, end and bottom in that order, each step multiplied by 31.
      return Float.hashCode(this.bottom) + d11.a(this.end, d11.a(this.top, Float.hashCode(this.start) * 31, 31), 31);
   }

   public final String toString() {
      String startText = rs0.c(this.start);
      String topText = rs0.c(this.top);
      String endText = rs0.c(this.end);
      String bottomText = rs0.c(this.bottom);
      return q4.o("PaddingValues(start=", startText, ", top=", topText, ", end=").append(endText).append(", bottom=").append(bottomText)
            .append(")").toString();
   }
}
