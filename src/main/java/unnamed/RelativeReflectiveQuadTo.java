/*
 * An immutable path command that holds a relative offset dx and dy, with value-based equals,
 * hashCode and toString.
 */
package unnamed;

public final class RelativeReflectiveQuadTo extends PathCommand {
   public final float dx;
   public final float dy;

   public RelativeReflectiveQuadTo(float dx, float dy) {
      super(1);
      this.dx = dx;
      this.dy = dy;
   }

   public final float getDx() {
      return this.dx;
   }

   public final float getDy() {
      return this.dy;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeReflectiveQuadTo)) {
         return false;
      } else {
         RelativeReflectiveQuadTo quad = (RelativeReflectiveQuadTo)other;
         // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which keeps
         // equals consistent with Float.hashCode.
         if (Float.compare(this.dx, quad.dx) != 0) {
            return false;
         } else {
            return Float.compare(this.dy, quad.dy) == 0;
         }
      }
   }

   public int hashCode() {
      // Combines the two float hashes with the multiplier 31, so the order of dx and dy affects
      // the result.
      int hash = Float.hashCode(this.dx);
      return hash * 31 + Float.hashCode(this.dy);
   }

   public String toString() {
      return "RelativeReflectiveQuadTo(dx=" + this.dx + ", dy=" + this.dy + ')';
   }
}
