/*
 * Immutable width and height pair in double precision, with value equality and a "WxH" text form.
 */
package unnamed;

public final class DoubleSize {

   public final double width;
   public final double height;


   public DoubleSize(double width, double height) {
      this.width = width;
      this.height = height;
   }

   public final Object clone() {
      // Builds a new DoubleSize with the same values instead of calling Object.clone.
      return new DoubleSize(this.width, this.height);
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof DoubleSize)) {
         return false;
      } else {
         DoubleSize size = (DoubleSize)other;
         // Plain comparison, so NaN never equals itself and 0.0 equals -0.0, while hashCode folds
         // -0.0 into 0.0 so equal sizes hash alike.
         return this.width != size.width?false:this.height == size.height;
      }
   }

   public final int hashCode() {
      long heightBits = Double.doubleToLongBits(this.height + 0.0);
      long widthBits = Double.doubleToLongBits(this.width + 0.0);
      // Folds each value's bits by XOR of their high and low halves, then adds 31 to the height
      // part, multiplies by 31 and adds the width part.
      return ((int)(heightBits ^ heightBits >>> 32) + 31) * 31 + (int)(widthBits >>> 32 ^ widthBits);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // Each side is cast to int, truncating toward zero, so 12.9 by 3.2 prints "12x3".
      builder.append((int)this.width);
      builder.append("x");
      builder.append((int)this.height);
      return builder.toString();
   }
}
