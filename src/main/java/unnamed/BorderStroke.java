/*
 * Immutable border description pairing a width with a brush, compared by width through DpMath.same
 * and by brush through the brush's own equals.
 */
package unnamed;

public final class BorderStroke {

   public final float width;
   public final Brush brush;

   public BorderStroke(float width, Brush brush) {
      this.width = width;
      this.brush = brush;
   }

   /**
    * The same reference is equal at once; otherwise only another BorderStroke whose width passes
    * DpMath.same and whose brush is equal qualifies.
    */
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof BorderStroke) {
            BorderStroke stroke = (BorderStroke)other;
            if(DpMath.same(this.width, stroke.width) && this.brush.equals(stroke.brush)) {
               return true;
            }

            return false;
         }

         return false;
      }

      return true;
   }

   public final int hashCode() {
      // Adds the brush hash to 31 times the width's float hash.
      return this.brush.hashCode() + Float.hashCode(this.width) * 31;
   }

   public final String toString() {
      // Produces text such as "BorderStroke(width=" followed by DpMath's width text, ", brush=",
      // the brush and ")".
      String widthText = DpMath.toString(this.width);
      Brush brush = this.brush;
      StringBuilder builder = new StringBuilder("BorderStroke(width=");
      builder.append(widthText);
      builder.append(", brush=");
      builder.append(brush);
      builder.append(")");
      return builder.toString();
   }
}
