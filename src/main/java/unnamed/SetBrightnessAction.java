/*
 * Immutable page action carrying one brightness value, with value equality.
 */
package unnamed;

public final class SetBrightnessAction implements PageAction {

   public final float value;


   public SetBrightnessAction(float value) {
      this.value = value;
   }

   public final boolean equals(Object other) {
      if(this != other) {
         if(!(other instanceof SetBrightnessAction)) {
            return false;
         } else {
            SetBrightnessAction action = (SetBrightnessAction)other;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Float.hashCode.
            return Float.compare(this.value, action.value) == 0;
         }
      } else {
         return true;
      }
   }

   public final int hashCode() {
      return Float.hashCode(this.value);
   }

   public final String toString() {
      // Gives text such as SetBrightness(value=0.5).
      StringBuilder builder = new StringBuilder("SetBrightness(value=");
      builder.append(this.value);
      builder.append(")");
      return builder.toString();
   }
}
